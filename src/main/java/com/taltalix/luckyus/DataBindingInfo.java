/*
 * Public class that declares no fields or methods.
 */
package com.taltalix.luckyus;

public class DataBindingInfo {
}
