package com.here.mobility.catbus.map.here

import android.content.Context
import android.util.AttributeSet

import com.here.mobility.catbus.map.Destroyable
import com.here.mobility.navigation.MpaMapView

class HereDestroyableMapView : MpaMapView, Destroyable {
	@JvmOverloads
	constructor(context: Context, attributes: AttributeSet? = null) :
		super(context, attributes)

	override var destroyed = false
		private set

	fun disableCopyright() {
		m_copyrightLogoVisible = false
	}

	override fun doDestroy() {
		// The flag is set before destroy(), so destroyed reads true even if destroy() throws.
		destroyed = true
		destroy()
	}
}
