/*
 * Works through a list of feature ids one at a time by asking ApplicationContextImpl to check
 * each, passing itself as the listener. Its scheduleCheck and scheduleGranted callbacks post work
 * onto ThreadDispatcher, so the next check or onFeatureGranted runs there.
 */
package com.nokia.maps.urbanmobility;

import com.nokia.maps.ApplicationContextImpl;
import com.nokia.maps.annotation.InternalNative;
import com.nokia.maps.ThreadDispatcher;

import java.util.Stack;

public abstract class FeatureChecker implements ApplicationContextImpl.FeatureCheckListener {
	/**
	 * Ids are popped last-first. For regs {3, 7} the first check is 7, then 3, and a third call
	 * finds the stack empty and calls onFeatureDenied.
	 */
	private Stack<Integer> pendingFeatures = new Stack<Integer>();
	
	public FeatureChecker(int[] regs) {
		int nSz = regs.length;
		for(int nI=0;nI<nSz;nI++) {
			pendingFeatures.push(regs[nI]);
		}
	}

	@Override
	@InternalNative
	public void scheduleCheck() {
		final FeatureChecker featureChecker = this;		

		ThreadDispatcher.post(new Runnable() {			
			@Override
			public void run() {
				featureChecker.checkNextFeature();
			}
		});
	}

	@Override
	@InternalNative
	public void scheduleGranted() {
		final FeatureChecker featureChecker = this;		

		ThreadDispatcher.post(new Runnable() {			
			@Override
			public void run() {
				featureChecker.onFeatureGranted();
			}
		});
	}
	
	protected abstract void onFeatureGranted();
	protected abstract void onFeatureDenied();
	
	public final void checkNextFeature() {
		if (pendingFeatures.isEmpty()) {
			onFeatureDenied();
		} else {
			ApplicationContextImpl.getInstance().check(pendingFeatures.pop(), this);
		}
	}
}
