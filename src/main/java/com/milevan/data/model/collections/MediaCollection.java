package com.milevan.data.model.collections;

public class MediaCollection {
}
