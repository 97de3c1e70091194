package com.milevan.data.model.languages;

public class Languages {
}
