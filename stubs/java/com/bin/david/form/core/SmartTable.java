/*
 * Stand-in for SmartTable (com.bin.david.form): the library is not served by the registry here.
 * Only its type is used, by a field that nothing creates.
 */
package com.bin.david.form.core;

public class SmartTable<T> {
}
