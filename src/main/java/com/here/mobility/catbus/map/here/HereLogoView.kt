/*
 * Image view that, whether built from code or from XML, shows a fixed drawable and gives itself a
 * fixed resource id.
 */
package com.here.mobility.catbus.map.here

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.here.mobility.catbus.map.R

class HereLogoView: ImageView {
	@JvmOverloads
	constructor(context: Context, attributes: AttributeSet? = null) : super(context, attributes) {
		setImageResource(R.drawable.here_dark)
		id = R.id.hereLogo
	}
}
