/*
 * Empty marker type that the repository interfaces extend; it adds no methods.
 */
package com.cysanix.android.model.repository;

public interface BaseRepertory {

}
