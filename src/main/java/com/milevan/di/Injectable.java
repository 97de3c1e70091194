package com.milevan.di;

/**
 * Marks a component (activity, fragment) as being injectable.
 */
public interface Injectable {
}
