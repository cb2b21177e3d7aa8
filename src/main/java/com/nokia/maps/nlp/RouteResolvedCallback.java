/*
 * Completes routing once the route's places are resolved by a PlaceFinder: stores the finder in
 * FinderRegistry and passes the route and places on to NlpDialog.onRouteReady.
 */
package com.nokia.maps.nlp;

import com.here.android.mpa.routing.Route;
import com.nokia.maps.EventHandler;

import java.util.List;

class RouteResolvedCallback implements EventHandler.UICallback {
    private NlpDialog owner;
    private List places;
    private Route route;

    RouteResolvedCallback(NlpDialog owner, List places, Route route) {
        this.owner = owner;
        this.places = places;
        this.route = route;
    }

    public boolean callback(Object sender, Object arg) {
        PlaceFinder pf = (PlaceFinder) sender;
        // Subjects are applied only when counts match. Index i of the supplied list becomes the
        // subject and title of candidate i; for example, three names and three places are paired
        // one by one, while a count mismatch keeps the finder's own titles.
        if (this.places != null && pf.getPlaces().size() == this.places.size()) {
            for (int i = 0; i < pf.getPlaces().size(); i++) {
                PlaceCandidate pc = pf.getPlace(i);
                pc.setSubject((String) this.places.get(i));
                pc.useSubjectAsTitle();
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Route places resolved. Finder size:");
        sb.append(pf.getPlaces().size());
        pf.logPlaces();
        FinderRegistry.storeFinder(pf);
        NlpDialog.onRouteReady(this.owner, this.route, pf.getPlaces());
        return false;
    }
}
