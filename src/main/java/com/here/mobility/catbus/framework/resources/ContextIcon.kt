/*
 * Base for icons resolved lazily to a nullable Drawable from a Context.
 */
package com.here.mobility.catbus.framework.resources

import android.graphics.drawable.Drawable

abstract class ContextIcon : LazyContextResource<Drawable?>
