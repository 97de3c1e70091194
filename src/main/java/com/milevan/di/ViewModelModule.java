/*
 * An empty abstract class that declares no members and provides nothing.
 */
package com.milevan.di;

public abstract class ViewModelModule {

}
