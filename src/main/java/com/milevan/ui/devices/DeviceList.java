package com.milevan.ui.devices;

/** The devices list adapter as the graph provides it (DeviceListProvider). */
public class DeviceList extends DevicesAdapter {
}
