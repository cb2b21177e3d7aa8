/*
 * Translates the SDK's in-memory event, device and location records into the protobuf request
 * messages sent to the backend. encodeEvents builds a ReportEventsRequest from a DeviceInfo (the
 * kind encodeDeviceInfo makes), one device-status snapshot and a list of SdkEvents.
 * encodeProbeEvents builds a ReportProbeEventsRequest from DlEvents. Every other method is a
 * private helper that converts one nested message. All methods are static and share no state
 * beyond the log tag, and helpers that can return null (battery status name, network type name,
 * device location) are passed to setOpt rather than set.
 */
package com.here.mobility.sdk.core.log;

import static com.here.mobility.sdk.core.utils.ProtoBuilder.protoBuilder;

import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import com.here.mobility.sdk.core.datalake.DlEvent;
import com.here.mobility.sdk.core.datalake.LocationEvent;
import com.here.mobility.sdk.core.utils.ProtoBuilder;
import com.here.mobility.sdk.events.v1.ApiCall;
import com.here.mobility.sdk.events.v1.ApiCallType;
import com.here.mobility.sdk.events.v1.CurrentDeviceStorage;
import com.here.mobility.sdk.events.v1.DeviceInfo;
import com.here.mobility.sdk.events.v1.DeviceLocation;
import com.here.mobility.sdk.events.v1.DeviceOS;
import com.here.mobility.sdk.events.v1.DeviceStatus;
import com.here.mobility.sdk.events.v1.MeasureType;
import com.here.mobility.sdk.events.v1.Point;
import com.here.mobility.sdk.events.v1.ProbeEvent;
import com.here.mobility.sdk.events.v1.ProbeMessages;
import com.here.mobility.sdk.events.v1.ProbeMessages.GPS;
import com.here.mobility.sdk.events.v1.ReportEventsRequest;
import com.here.mobility.sdk.events.v1.ReportEventsRequest.StatusAndApi;
import com.here.mobility.sdk.events.v1.ReportProbeEventsRequest;
import com.here.mobility.sdk.events.v1.SDK;

import java.util.List;

/** Log events proto encoding over the wire */
class EventsProtocol {
  /**
   * Tag for the error logged when encodeEventType meets an event id it has no case for.
   */
  private static final String LOG_TAG = EventsProtocol.class.getSimpleName();

  /**
   * Maps a numeric charging status to its wire name: 2 gives CHARGING, 3 DISCHARGING, 4
   * NOT_CHARGING and 5 FULL. Any other value, such as 1 or 7, gives UNKNOWN, and null stays null
   * so encodeBatteryStatus can hand it to setOpt.
   */
  private static String encodeBatteryChargingStatus(Integer chargingStatus) {
    if (chargingStatus == null) {
      return null;
    }
    switch (chargingStatus) {
      case 2:
        return "CHARGING";
      case 3:
        return "DISCHARGING";
      case 4:
        return "NOT_CHARGING";
      case 5:
        return "FULL";
    }
    return "UNKNOWN";
  }

  private static com.here.mobility.sdk.events.v1.BatteryStatus encodeBatteryStatus(
      BatteryStatus batteryStatus) {
    // The status string is null when no charging status was read, so both percentage and status go
    // through setOpt.
    return protoBuilder(com.here.mobility.sdk.events.v1.BatteryStatus.newBuilder())
        .setOpt(
            com.here.mobility.sdk.events.v1.BatteryStatus.Builder::setPercentage,
            batteryStatus.getBatteryPercentage())
        .setOpt(
            com.here.mobility.sdk.events.v1.BatteryStatus.Builder::setStatus,
            encodeBatteryChargingStatus(batteryStatus.getChargingStatus()))
        .build();
  }

  static DeviceInfo encodeDeviceInfo(EventsDeviceMetadata metadata) {
    // The OS name is fixed to Android. Storage here is total capacity, built by
    // encodeEventsDeviceStorage from the same DeviceStorage type that
    // encodeEventsCurrentDeviceStorage reads as available space.
    return protoBuilder(DeviceInfo.newBuilder())
        .set(DeviceInfo.Builder::setCreateTime, metadata.getCreationTimeMs())
        .set(DeviceInfo.Builder::setDeviceId, metadata.getDeviceId())
        .set(DeviceInfo.Builder::setOs, DeviceOS.newBuilder().setOs("Android"))
        .set(DeviceInfo.Builder::setSdk, SDK.newBuilder().setVersion(metadata.getSdkVersion()))
        .set(DeviceInfo.Builder::setStorage, encodeEventsDeviceStorage(metadata.getTotalDeviceStorage()))
        .build();
  }

  private static DeviceLocation encodeDeviceLocation(Location location) {
    // A missing fix yields null, which encodeSdkEvent passes to setOpt for the API call's
    // location.
    if (location == null) {
      return null;
    }
    // The float bearing is widened to double for the heading, and the provider name picks the
    // measure type through encodeMeasureType.
    return protoBuilder(DeviceLocation.newBuilder())
        .set(DeviceLocation.Builder::setPoint, encodePoint(location))
        .set(DeviceLocation.Builder::setUpdateTime, location.getTime())
        .set(DeviceLocation.Builder::setHeadingTravel, (double) location.getBearing())
        .set(DeviceLocation.Builder::setMeasure, encodeMeasureType(location.getProvider()))
        .build();
  }

  private static com.here.mobility.sdk.events.v1.DeviceNetwork encodeDeviceNetwork(
      DeviceNetwork network) {
    // Every network field goes through setOpt, including the type name, which encodeNetworkType
    // returns as null when no type code was read.
    return protoBuilder(com.here.mobility.sdk.events.v1.DeviceNetwork.newBuilder())
        .setOpt(
            com.here.mobility.sdk.events.v1.DeviceNetwork.Builder::setSimOperator,
            network.getSimOperator())
        .setOpt(
            com.here.mobility.sdk.events.v1.DeviceNetwork.Builder::setCurrentOperator,
            network.getCurrentOperator())
        .setOpt(
            com.here.mobility.sdk.events.v1.DeviceNetwork.Builder::setType,
            encodeNetworkType(network.getNetworkType()))
        .setOpt(
            com.here.mobility.sdk.events.v1.DeviceNetwork.Builder::setServiceState,
            network.getServiceState())
        .setOpt(
            com.here.mobility.sdk.events.v1.DeviceNetwork.Builder::setIpAddr,
            network.getIpAddress())
        .setOpt(
            com.here.mobility.sdk.events.v1.DeviceNetwork.Builder::setIsAvailable,
            network.isAvailable())
        .setOpt(
            com.here.mobility.sdk.events.v1.DeviceNetwork.Builder::setIsConnectedWifi,
            network.isConnectedWifi())
        .build();
  }

  /**
   * Maps each SdkEventId to the ApiCallType of the same name. An enum constant with no case here
   * is logged as an error and sent as UNRECOGNIZED instead of throwing.
   */
  private static ApiCallType encodeEventType(SdkEventId type) {
    switch (type) {
      case GET_RIDE_OFFERS:
        return ApiCallType.GET_RIDE_OFFERS;
      case CREATE_RIDE:
        return ApiCallType.CREATE_RIDE;
      case GET_RIDE:
        return ApiCallType.GET_RIDE;
      case CANCEL_RIDE:
        return ApiCallType.CANCEL_RIDE;
      case GET_RIDES:
        return ApiCallType.GET_RIDES;
      case REGISTER_FOR_RIDES_UPDATES:
        return ApiCallType.REGISTER_FOR_RIDES_UPDATES;
      case UNREGISTER_FROM_RIDES_UPDATES:
        return ApiCallType.UNREGISTER_FROM_RIDES_UPDATES;
      case SDK_INIT:
        return ApiCallType.SDK_INIT;
      case SET_USER:
        return ApiCallType.SET_USER;
      case USER_LOGOUT:
        return ApiCallType.USER_LOGOUT;
      case SDK_CRASH:
        return ApiCallType.SDK_CRASH;
    }
    Logs.e(true, LOG_TAG, "Invalid event id " + type.name());
    return ApiCallType.UNRECOGNIZED;
  }

  /**
   * All events in the list share one StatusAndApi entry holding a single device-status snapshot
   * and the user id. Each SdkEvent becomes one ApiCall appended in list order, and an empty list
   * still produces a request with the status but no calls.
   */
  static ReportEventsRequest encodeEvents(
      DeviceInfo deviceInfo, EventsDeviceStatus deviceStatus, List<SdkEvent> sdkEvents) {
    ProtoBuilder<StatusAndApi, StatusAndApi.Builder> statusAndApi =
        protoBuilder(StatusAndApi.newBuilder())
            .set(StatusAndApi.Builder::setStatus, encodeEventsDeviceStatus(deviceStatus))
            .setOpt(StatusAndApi.Builder::setUserId, deviceStatus.getUserId());
    for (SdkEvent sdkEvent : sdkEvents) {
      statusAndApi.set(StatusAndApi.Builder::addApiCalls, encodeSdkEvent(sdkEvent));
    }
    return protoBuilder(ReportEventsRequest.newBuilder())
        .set(ReportEventsRequest.Builder::setInfo, deviceInfo)
        .set(ReportEventsRequest.Builder::addStatusAndApi, statusAndApi.build())
        .build();
  }

  /**
   * Reads the DeviceStorage as available bytes. Internal is set unconditionally, while memory and
   * external use setOpt.
   */
  private static CurrentDeviceStorage encodeEventsCurrentDeviceStorage(
      DeviceStorage deviceStorage) {
    return protoBuilder(CurrentDeviceStorage.newBuilder())
        .setOpt(CurrentDeviceStorage.Builder::setMemoryAvailableBytes, deviceStorage.memory())
        .set(CurrentDeviceStorage.Builder::setInternalAvailableBytes, deviceStorage.internal())
        .setOpt(CurrentDeviceStorage.Builder::setExternalAvailableBytes, deviceStorage.external())
        .build();
  }

  private static DeviceStatus encodeEventsDeviceStatus(EventsDeviceStatus deviceStatus) {
    return protoBuilder(DeviceStatus.newBuilder())
        .set(
            DeviceStatus.Builder::setBattery, encodeBatteryStatus(deviceStatus.getBatteryStatus()))
        .set(
            DeviceStatus.Builder::setCurrentStorage,
            encodeEventsCurrentDeviceStorage(deviceStatus.getAvailableDeviceStorage()))
        .set(
            DeviceStatus.Builder::setNetwork,
            encodeDeviceNetwork(deviceStatus.getDeviceNetwork()))
        .build();
  }

  /**
   * Same shape as the current-storage helper but writes the values as totals: internal is always
   * set, and memory and external go through setOpt.
   */
  private static com.here.mobility.sdk.events.v1.DeviceStorage encodeEventsDeviceStorage(
      DeviceStorage deviceStorage) {
    return protoBuilder(com.here.mobility.sdk.events.v1.DeviceStorage.newBuilder())
        .setOpt(
            com.here.mobility.sdk.events.v1.DeviceStorage.Builder::setMemoryTotalBytes,
            deviceStorage.memory())
        .set(
            com.here.mobility.sdk.events.v1.DeviceStorage.Builder::setInternalTotalBytes,
            deviceStorage.internal())
        .setOpt(
            com.here.mobility.sdk.events.v1.DeviceStorage.Builder::setExternalTotalBytes,
            deviceStorage.external())
        .build();
  }

  /**
   * Android reports speed in metres per second, so multiplying by 3.6 gives km/h; for example, 10
   * m/s becomes 36 km/h. Altitude is narrowed from double to float.
   */
  private static GPS encodeGps(Location location) {
    return protoBuilder(GPS.newBuilder())
        .set(GPS.Builder::setLocation, encodeLocation(location))
        .setOpt(GPS.Builder::setAccuracyMeters, location.getAccuracy())
        .set(GPS.Builder::setAltitudeMeters, (float) location.getAltitude())
        .set(GPS.Builder::setBearingDegrees, location.getBearing())
        .set(GPS.Builder::setSpeedKmh, location.getSpeed() * 3.6f)
        .build();
  }

  /**
   * Carries only latitude and longitude, unlike encodePoint, which also carries accuracy.
   */
  private static ProbeMessages.Location encodeLocation(Location location) {
    return protoBuilder(ProbeMessages.Location.newBuilder())
        .set(ProbeMessages.Location.Builder::setLat, location.getLatitude())
        .set(ProbeMessages.Location.Builder::setLng, location.getLongitude())
        .build();
  }

  /**
   * Only the GPS and network provider names have their own wire value; any other provider string
   * gives UNSPECIFIED_MEASURE.
   */
  private static MeasureType encodeMeasureType(String provider) {
    switch (provider) {
      case LocationManager.GPS_PROVIDER:
        return MeasureType.GPS;
      case LocationManager.NETWORK_PROVIDER:
        return MeasureType.NETWORK;
    }
    return MeasureType.UNSPECIFIED_MEASURE;
  }

  /**
   * Turns a TelephonyManager network type code into its name. Null stays null for setOpt in
   * encodeDeviceNetwork, and a code with no case here, such as NETWORK_TYPE_UNKNOWN, becomes the
   * string UNKNOWN.
   */
  private static String encodeNetworkType(Integer networkType) {
    if (networkType == null) {
      return null;
    }
    switch (networkType) {
      case TelephonyManager.NETWORK_TYPE_GPRS:
        return "GPRS";
      case TelephonyManager.NETWORK_TYPE_EDGE:
        return "EDGE";
      case TelephonyManager.NETWORK_TYPE_UMTS:
        return "UMTS";
      case TelephonyManager.NETWORK_TYPE_CDMA:
        return "CDMA";
      case TelephonyManager.NETWORK_TYPE_EVDO_0:
        return "EVDO_0";
      case TelephonyManager.NETWORK_TYPE_EVDO_A:
        return "EVDO_A";
      case TelephonyManager.NETWORK_TYPE_1xRTT:
        return "1xRTT";
      case TelephonyManager.NETWORK_TYPE_HSDPA:
        return "HSDPA";
      case TelephonyManager.NETWORK_TYPE_HSUPA:
        return "HSUPA";
      case TelephonyManager.NETWORK_TYPE_HSPA:
        return "HSPA";
      case TelephonyManager.NETWORK_TYPE_IDEN:
        return "iDEN";
      case TelephonyManager.NETWORK_TYPE_EVDO_B:
        return "EVDO_B";
      case TelephonyManager.NETWORK_TYPE_LTE:
        return "LTE";
      case TelephonyManager.NETWORK_TYPE_EHRPD:
        return "EHRPD";
      case TelephonyManager.NETWORK_TYPE_HSPAP:
        return "HSPAP";
      case TelephonyManager.NETWORK_TYPE_GSM:
        return "GSM";
    }
    return "UNKNOWN";
  }

  /**
   * Accuracy is widened from float to double for the Point message.
   */
  private static Point encodePoint(Location location) {
    return protoBuilder(Point.newBuilder())
        .set(Point.Builder::setLat, location.getLatitude())
        .set(Point.Builder::setLng, location.getLongitude())
        .set(Point.Builder::setAccuracy, (double) location.getAccuracy())
        .build();
  }

  /**
   * Only a LocationEvent fills in GPS data; any other DlEvent yields an empty ProbeEvent that
   * encodeProbeEvents still adds.
   */
  private static ProbeEvent encodeProbeEvent(DlEvent event) {
    ProtoBuilder<ProbeEvent, ProbeEvent.Builder> protoBuilder = protoBuilder(ProbeEvent.newBuilder());
    if (event instanceof LocationEvent) {
      protoBuilder.set(ProbeEvent.Builder::setGps, encodeGps(((LocationEvent) event).getLocation()));
    }
    return protoBuilder.build();
  }

  /**
   * Produces one ProbeEvent per input event in list order, and an empty list gives a request with
   * no probe events.
   */
  static ReportProbeEventsRequest encodeProbeEvents(List<DlEvent> probeEvents) {
    ProtoBuilder<ReportProbeEventsRequest, ReportProbeEventsRequest.Builder> protoBuilder =
        protoBuilder(ReportProbeEventsRequest.newBuilder());
    for (DlEvent probeEvent : probeEvents) {
      protoBuilder.set(ReportProbeEventsRequest.Builder::addProbeEvent, encodeProbeEvent(probeEvent));
    }
    return protoBuilder.build();
  }

  /**
   * Call type, start time and event id mapping are always set. Latency, response code, request id
   * and location go through setOpt, with location null when the event has none.
   */
  private static ApiCall encodeSdkEvent(SdkEvent sdkEvent) {
    return protoBuilder(ApiCall.newBuilder())
        .set(ApiCall.Builder::setApiCall, encodeEventType(sdkEvent.getEventId()))
        .set(ApiCall.Builder::setStartTime, sdkEvent.getTimestampMs())
        .setOpt(ApiCall.Builder::setLatencyMs, sdkEvent.getLatencyMs())
        .setOpt(ApiCall.Builder::setResponseCode, sdkEvent.getResponseCode())
        .setOpt(ApiCall.Builder::setSdkRequestId, sdkEvent.getId())
        .setOpt(ApiCall.Builder::setLocation, encodeDeviceLocation(sdkEvent.getLocation()))
        .build();
  }
}
