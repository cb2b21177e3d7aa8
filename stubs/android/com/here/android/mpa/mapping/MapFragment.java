package com.here.android.mpa.mapping;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.CopyrightLogoPosition;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;
import com.nokia.maps.MapUi;

/** Stand-in for the map SDK's MapFragment: a fragment around a MapView, ready once the engine is. */
public class MapFragment extends Fragment implements MapUi {
    private MapView mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mapView == null) mapView = new MapView(inflater.getContext());
        return mapView;
    }

    public void init(final OnEngineInitListener listener) {
        if (mapView == null) mapView = new MapView(getActivity());
        MapEngine.getInstance().init(new ApplicationContext(getActivity()), new OnEngineInitListener() {
            @Override
            public void onEngineInitializationCompleted(Error error) {
                if (error == Error.NONE && mapView.getMap() == null) mapView.setMap(new Map());
                listener.onEngineInitializationCompleted(error);
            }
        });
    }

    public Map getMap() { return mapView == null ? null : mapView.getMap(); }

    public PositionIndicator getPositionIndicator() { return mapView.getPositionIndicator(); }

    @Override
    public MapGesture getMapGesture() { return mapView.getMapGesture(); }

    @Override
    public void addOnMapRenderListener(OnMapRenderListener listener) { mapView.addOnMapRenderListener(listener); }

    @Override
    public CopyrightLogoPosition getCopyrightLogoPosition() { return mapView.getCopyrightLogoPosition(); }

    @Override
    public void setCopyrightLogoPosition(CopyrightLogoPosition position) { mapView.setCopyrightLogoPosition(position); }
}
