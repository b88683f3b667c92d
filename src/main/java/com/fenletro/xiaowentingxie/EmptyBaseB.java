/*
 * Abstract class with an empty body, adding no state or behaviour.
 */
package com.fenletro.xiaowentingxie;

abstract public class EmptyBaseB {
}
