/*
 * Holds the result of an urban mobility route calculation. It is either an empty result from the
 * no-argument constructor, filled through addRoute, setErrorCode and setErrorMessage, or one
 * converted from a CalculateResponse. The converting constructor turns each RouteData into a
 * UMRouteResult, wraps links, alerts and operators into public types, and records as violated each
 * respected flag that is present and false. The plan and route manager are attached afterwards
 * through setters. wrap and unwrap move between this class and UMCalculateResult through the
 * factories given to setFactories.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.UMCalculateResult;
import com.here.android.mpa.routing.UMCalculateResult.ViolatedOption;
import com.here.android.mpa.routing.UMRouteResult;
import com.here.android.mpa.urbanmobility.Alert;
import com.here.android.mpa.urbanmobility.ErrorCode;
import com.here.android.mpa.urbanmobility.Link;
import com.here.android.mpa.urbanmobility.Operator;
import com.here.transit.api.client.model.AlertData;
import com.here.transit.api.client.model.CalculateResponse;
import com.here.transit.api.client.model.LinkData;
import com.here.transit.api.client.model.OperatorData;
import com.here.transit.api.client.model.RouteData;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.RouteManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public class UMCalculateResultImpl {

    /**
     * Finds the instance behind a public result; only unwrap uses it.
     */
    private static ImplLookup<UMCalculateResult, UMCalculateResultImpl> resultLoader;

    private static ImplFactory<UMCalculateResult, UMCalculateResultImpl> creator;

    /**
     * Starts as ErrorCode.NONE, and only setErrorCode changes it.
     */
    private ErrorCode errorCode = ErrorCode.NONE;

    private String errorMessage = null;

    /**
     * An ArrayList after the no-argument constructor or when the response has routes, but the
     * shared empty list when the response has none. addRoute can only add to the ArrayList form.
     */
    private List<UMRouteResult> routes;

    private final String requestId;

    private final String sessionId;

    private final Collection<Link> links;

    private final List<Alert> alerts;

    private final List<Operator> operators;

    /**
     * Filled from the response flags and by addViolatedOption. getViolatedOptions returns this set
     * itself, so changes made by a caller show up here.
     */
    private EnumSet<ViolatedOption> violatedOptions = EnumSet.noneOf(ViolatedOption.class);

    private RoutePlan routePlan;
    private RouteManagerImpl routeManager;

    static {
        ClassInitializer.ensureInitialized(UMCalculateResult.class);
    }

    /**
     * requestId and sessionId are null here, so isComplete returns false for a result built this
     * way.
     */
    public UMCalculateResultImpl() {
        this.routes = new ArrayList<UMRouteResult>();
        requestId = null;
        sessionId = null;
        links = Collections.emptyList();
        alerts = Collections.emptyList();
        operators = Collections.emptyList();
    }

    // Wraps calculate engine response.
    UMCalculateResultImpl(RoutePlan routePlan, CalculateResponse response) {
        // Every route is built with the given routePlan, but the routePlan field itself stays null
        // until setRoutePlan is called.
        List<RouteData> routeList = response.getRoutes();
        if (!routeList.isEmpty()) {
            this.routes = new ArrayList<UMRouteResult>(routeList.size());
            for(RouteData route : routeList) {
                UMRouteResult result = UrbanRouteResultImpl.toUMRouteResult(
                        new UrbanRouteResultImpl(new UrbanRouteImpl(routePlan, route)));
                routes.add(result);
            }
        } else {
            routes = Collections.emptyList();
        }
        // An absent request id is kept as null, while sessionId is taken as given.
        this.requestId = response.requestId.orElse(null);
        this.sessionId = response.sessionId;
        Collection<LinkData> linkList = response.getLinks();
        if(linkList.isEmpty()) {
            links = Collections.emptyList();
        }else{
            links = new ArrayList<Link>(linkList.size());
            for (LinkData link : linkList){
                links.add(LinkImpl.wrap(new LinkImpl(link)));
            }
        }
        Collection<AlertData> alertsList = response.getAlerts();
        if(!alertsList.isEmpty()) {
            alerts = new ArrayList<Alert>(alertsList.size());
            for(AlertData alert : alertsList) {
                alerts.add(AlertImpl.wrap(new AlertImpl(alert)));
            }
        }else{
            alerts = Collections.emptyList();
        }

        // An absent flag counts as respected. For example, walkingDistanceRespected present and
        // false adds MAXIMUM_WALKING_DISTANCE, while an absent flag adds nothing.
        if (!response.walkingDistanceRespected.orElse(true))  {
            violatedOptions.add(ViolatedOption.MAXIMUM_WALKING_DISTANCE);
        }
        if (!response.changesCountRespected.orElse(true))  {
            violatedOptions.add(ViolatedOption.MAXIMUM_CHANGES_COUNT);
        }
        if (!response.transitTypesRespected.orElse(true))  {
            violatedOptions.add(ViolatedOption.RESTRICT_TRANSIT_TYPES);
        }
        if (!response.walkingSpeedRespected.orElse(true))  {
            violatedOptions.add(ViolatedOption.WALKING_SPEED);
        }
        Collection<OperatorData> operatorList = response.getOperators();
        if (!operatorList.isEmpty()) {
            operators = new ArrayList<Operator>(operatorList.size());
            for (OperatorData operator : operatorList) {
                // Operators are converted with toSdkObject rather than a wrap method.
                operators.add(OperatorImpl.toSdkObject(new OperatorImpl(operator)));
            }
        } else {
            operators = Collections.emptyList();
        }
    }

    public static UMCalculateResult wrap(UMCalculateResultImpl impl) {
        // Null input gives null; a non-null input needs setFactories to have run first.
        return (impl == null) ? null : creator.create(impl);
    }

    static UMCalculateResultImpl unwrap(UMCalculateResult result) {
        // Depends on setFactories having installed the lookup.
        return resultLoader.get(result);
    }

    public static void setFactories(ImplLookup<UMCalculateResult, UMCalculateResultImpl> loader,
                                    ImplFactory<UMCalculateResult, UMCalculateResultImpl> factory) {
        resultLoader = loader;
        creator = factory;
    }

    public final ErrorCode getErrorCode() {
        return errorCode;
    }

    final void setRoutePlan(RoutePlan plan) {
        this.routePlan = plan;
    }

    final void addViolatedOption(ViolatedOption option) {
        violatedOptions.add(option);
    }

    public final void addRoute(UMRouteResult route) {
        this.routes.add(route);
    }

    public final void setErrorCode(ErrorCode code) {
        this.errorCode = code;
    }

    final void setRouteManager(RouteManagerImpl mgr) {
        this.routeManager = mgr;
    }

    public final void setErrorMessage(String s) {
        this.errorMessage = s;
    }

    public final String getErrorMessage() {
        // Never returns null: an unset message reads as an empty string.
        return (errorMessage != null) ? errorMessage : "";
    }

    public final List<UMRouteResult> getRoutes() {
        return Collections.unmodifiableList(routes);
    }

    public final boolean isComplete() {
        // True only when both sessionId and requestId are non-null and non-empty. For example, a
        // response with session id "s1" but no request id is incomplete.
        return !(sessionId == null || sessionId.isEmpty()) &&
                !(requestId == null || requestId.isEmpty());
    }

    final String getRequestId() {
        return requestId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares the result fields only; routePlan and routeManager are left out of both
        // equality and hashing.
        if (!(o instanceof UMCalculateResultImpl)) {
            return false;
        }
        UMCalculateResultImpl that = (UMCalculateResultImpl) o;
        if (errorCode != that.errorCode) {
            return false;
        }
        if (errorMessage != null ? !errorMessage.equals(that.errorMessage)
                : that.errorMessage != null) {
            return false;
        }
        if (!routes.equals(that.routes)) {
            return false;
        }
        if (requestId != null ?
                !requestId.equals(that.requestId) : that.requestId != null) {
            return false;
        }
        if (sessionId != null ?
                !sessionId.equals(that.sessionId) : that.sessionId != null) {
            return false;
        }
        if (!links.equals(that.links)) {
            return false;
        }
        if (!alerts.equals(that.alerts)) {
            return false;
        }
        if (!violatedOptions.equals(that.violatedOptions)) {
            return false;
        }
        if (!operators.equals(that.operators)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields as equals with the factor 31; a null message or id
        // contributes 0.
        int result = errorCode.hashCode();
        result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
        result = 31 * result +routes.hashCode();
        result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + links.hashCode();
        result = 31 * result + alerts.hashCode();
        result = 31 * result + violatedOptions.hashCode();
        result = 31 * result + operators.hashCode();
        return result;
    }

    final String getSessionId() {
        return sessionId;
    }

    public final Collection<Link> getLinks() {
        return Collections.unmodifiableCollection(links);
    }

    public final Collection<Alert> getAlerts() {
        return Collections.unmodifiableCollection(alerts);
    }


    public final EnumSet<ViolatedOption> getViolatedOptions() {
        return violatedOptions;
    }

    public final Collection<Operator> getOperators() {
        return Collections.unmodifiableCollection(operators);
    }

    /**
     * Null until setRoutePlan is called, including for results built from a response.
     */
    final RoutePlan getRoutePlan() {
        return routePlan;
    }

    /**
     * Null until setRouteManager is called.
     */
    final RouteManagerImpl getRouteManager() {
        return routeManager;
    }
}
