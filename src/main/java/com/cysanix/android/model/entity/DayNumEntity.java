package com.cysanix.android.model.entity;

/**
 * Element of dailycount's reply. No caller reads it.
 */
public class DayNumEntity {
}
