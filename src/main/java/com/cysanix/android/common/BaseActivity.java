package com.cysanix.android.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cysanix.android.App;
import com.cysanix.android.di.app.AppComponent;

/**
 * Injects each screen in onCreate, before the subclass uses its presenter. Subclasses call
 * initView and initListener themselves.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(((App) getApplication()).getAppComponent());
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract void initView();

    public abstract void initListener();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
