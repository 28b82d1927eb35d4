/*
 * Adds no calls of its own to BaseRepertory.
 */
package com.cysanix.android.model.repository.main;

import com.cysanix.android.model.repository.BaseRepertory;

public interface MainRepertory extends BaseRepertory {
}
