package com.here.mobility.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.here.mobility.sdk.core.auth.UserAuthenticationException;
import com.here.mobility.sdk.core.geo.GeoBox;
import com.here.mobility.sdk.core.geo.LatLng;
import com.here.mobility.sdk.map.MapController;
import com.here.mobility.sdk.map.MapImageStyle;
import com.here.mobility.sdk.map.MapView;
import com.here.mobility.sdk.map.Marker;
import com.here.mobility.sdk.map.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapViewTest {

    @Test
    public void loadedMapPicksTheMarkerWhereItStands() {
        Application app = RuntimeEnvironment.getApplication();
        MapView mapView = new MapView(app);
        mapView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, 400, 800);
        List<MapController> ready = new ArrayList<>();
        mapView.loadMap(new MapView.MapControllerListener() {
            @Override public void onAuthenticationFailure(UserAuthenticationException ex) {}
            @Override public void onMapInitializationFailure(Exception ex) {}
            @Override public void onMapReady(MapController controller) {
                ready.add(controller);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        MapController map = ready.get(0);

        LatLng gate = LatLng.fromDegrees(52.516275, 13.377704);
        LatLng square = LatLng.fromDegrees(52.521918, 13.413215);
        Marker marker = map.addMarker(square, MapImageStyle.builder(app, R.drawable.user_location).build());
        map.showBoundingBox(GeoBox.getBounds(gate, square), new Rect(40, 40, 40, 40));
        List<Marker> picked = new ArrayList<>();
        map.setPickRadius(30);
        map.setMarkerPickListener((result, x, y) -> picked.add(result == null ? null : result.getMarker()));

        map.pickMarker(360, 360);   // the box's north-east corner, where the square is
        map.pickMarker(40, 440);    // its south-west corner, the gate, where there is no marker
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(marker, picked.get(0));
        assertEquals(null, picked.get(1));
    }
}
