/*
 * Declares an empty type with no fields or methods.
 */
package com.taltalix.luckyus.data;

public class msg {
}
