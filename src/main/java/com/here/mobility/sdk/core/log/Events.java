/*
 * Routes recorded SDK events to storage through one static instance set by init. When
 * isHereAgentProcess is true, each event is appended to the current EventDiskBuffer; in any other
 * process it goes to an ObjectServiceRecorder bound to EventsService. record adds the last known
 * location to most events before passing them to the chosen consumer, and drops them with an error
 * log if init has not run.
 */
package com.here.mobility.sdk.core.log;

import com.here.mobility.sdk.common.util.Functions;
import com.here.mobility.sdk.core.AppContext;
import com.here.mobility.sdk.core.SdkInternal;
import com.here.mobility.sdk.core.utils.LocationClient;

import java.io.IOException;
import java.util.EnumSet;

/**
 * Records SDK events.
 */
public class Events {
    private static final Logs.TaggedAndScoped LOG = Logs.taggedAndScoped(Events.class, true);

    /**
     * Set by init or replaced by initForUnitTest; record treats null as not initialized.
     */
    private static Events instance;

    private final Functions.Consumer<SdkEvent> eventConsumer;
    private final AppContext appContext;

    /**
     * Events with these ids are recorded without a location; the set holds only SDK_INIT.
     */
    private static final EnumSet<SdkEventId> LOCATION_EVENTS_BLOCK_LIST =
        EnumSet.of(SdkEventId.SDK_INIT);

    private Events(final Functions.Consumer<SdkEvent> eventConsumer, AppContext appContext) {
        this.eventConsumer = eventConsumer;
        this.appContext = appContext;
    }

    public static void init(final AppContext appContext) {
        // A second init keeps the first instance and does not schedule uploads again.
        if (instance != null) {
            LOG.w("Events already initialized");
            return;
        }

        Functions.Consumer<SdkEvent> eventConsumer;
        if (SdkInternal.getInstance().isHereAgentProcess()) {
            eventConsumer = (SdkEvent event) -> {
                try {
                    // A failed disk write is logged and that event is lost; the error does not
                    // reach the caller of record.
                    EventDiskBuffer.getCurrent(appContext.getContext()).append(event);
                } catch (final IOException e) {
                    LOG.e("Failed to record event", e);
                }
            };
        } else {
            final ObjectServiceRecorder<SdkEvent> recorder = new ObjectServiceRecorder<>(appContext, new RecordServiceAdapter<SdkEvent>() {
                @Override
                public Class<? extends ObjectRecordService> getServiceClass() {
                    return EventsService.class;
                }
            });
            eventConsumer = recorder::record;
        }

        instance = new Events(eventConsumer, appContext);
        // Called after instance is set; it schedules uploads only outside the agent process.
        EventUploader.init(appContext);
    }

    public static void initForUnitTest(final AppContext appContext) {
        // Replaces any existing instance with one that discards every event and skips upload
        // scheduling.
        instance = new Events(event -> {}, appContext);
    }

    /**
     * Records an event, adding the last known location unless the event is in the block list.
     */
    public static void record(final SdkEvent.Builder eventBuilder) {
        if (instance != null) {
            // build() is called here only to read the event id; the builder is then changed and
            // built again for the consumer.
            if (!LOCATION_EVENTS_BLOCK_LIST.contains(eventBuilder.build().getEventId())) {
                eventBuilder.setLocation(LocationClient.getLastKnownLocation(instance.appContext.getContext()));
            }
            instance.eventConsumer.accept(eventBuilder.build());
        } else {
            LOG.e("event " + eventBuilder.build().toString() + " is reported before init!");
        }
    }
}
