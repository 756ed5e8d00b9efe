/*
 * Empty class that declares no fields, methods or behavior of its own.
 */
package com.zentavo.allie;

public class DataBindingTriggerClass {
}
