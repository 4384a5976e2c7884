/*
 * Empty BaseObservable subclass that adds no members of its own.
 */
package com.landanex.lib.base;

import androidx.databinding.BaseObservable;

public class RBaseViewModel  extends BaseObservable {
}
