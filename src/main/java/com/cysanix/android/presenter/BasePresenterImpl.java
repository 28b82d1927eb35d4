package com.cysanix.android.presenter;

/**
 * Declares an empty class that holds no state and defines no methods.
 */
public class BasePresenterImpl {

}
