package com.nokia.maps.nlp;

import android.annotation.SuppressLint;
import android.text.Html;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.routing.Maneuver;
import com.here.android.mpa.search.Address;
import com.here.android.mpa.search.ContactDetail;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.Location;
import com.here.android.mpa.search.Place;
import com.here.android.mpa.search.PlaceLink;
import com.here.android.mpa.search.ResultListener;
import com.nokia.maps.EventHandler;
import com.nokia.maps.PlacesLink;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A class that contains detail information on a candidate place to be played back
 * in the NLP engine
 * */
public class PlaceCandidate {
    // which query produced this
    private String subject = null;

    // house number + street + city
    private String addressText = null;

    // title of the place
    private String title = null;

    // address of the place, if available
    private Address address = null;

    // reference to the place link, if involved
    private PlaceLink placeLink = null;

    // reference to the upcoming maneuver, if involved
    private Maneuver maneuver = null;

    // distance to the turn maneuver
    private long distance = 0;


    private GeoCoordinate coordinate = null;

    private String iconUrl=null;
    private Image image=null;
    final EventHandler events = new EventHandler();


    private static volatile AtomicInteger idCounter = new AtomicInteger(0);

    private final int uniqueId;

    private volatile boolean selected = false;
    private int rank=-1;
    private Place details = null;

    /**
     * Loaded icons use overwrite=true, replacing any image set earlier, and then tell this
     * candidate's listeners with null data.
     */
    private final EventHandler.Callback imageCallback = new EventHandler.Callback(){
        @Override
        public boolean callback(Object caller, Object data){
            setImage(((Image)data), true);
            events.onEvent(PlaceCandidate.this, null);
            return false;
        }
    };

    /**
     * Constructs a PlaceCandidate from an NLP place
     * @param place     the NLP place, may be null
     */
    PlaceCandidate(com.here.android.mpa.nlp.Place place) {
        // addAndGet returns the incremented value, so ids start at 1 and are never reused within a
        // process.
        uniqueId = idCounter.addAndGet(1);
        if (place != null) {
            subject = place.getName();
            title = place.getName();
            coordinate = place.getCoordinate();
            placeLink = place.getPlaceLink();
            address = place.getAddress();
            if (address != null) {
                addressText = address.getText();
            }
        }
    }

    /**
     * Constructs a PlaceCandidate with coordinate ideas
     * @param query     the subject of the query (i.e. the user query)
     * @param position  the geo coordinate
     */
    PlaceCandidate(String query, GeoCoordinate position) {
        uniqueId = idCounter.addAndGet(1);
        subject = query;
        // A new GeoCoordinate is built from the caller's values, so this candidate does not share
        // the caller's instance. position must not be null.
        coordinate = new GeoCoordinate(position.getLatitude(), position.getLongitude(), position.getAltitude());
        title = query;
    }

    /**
     * Constructs a PlaceCandidate with an Address
     * @param addr        the place address
     * @param position    the geo coordinate
     */
    PlaceCandidate(Address addr, GeoCoordinate position) {
        uniqueId = idCounter.addAndGet(1);
        subject = "";
        title  = "";
        coordinate = new GeoCoordinate(position.getLatitude(), position.getLongitude(), position.getAltitude());
        address = addr;
        if(address!=null){
            addressText=address.getText();
        }
    }

    /**
     * Constructs a PlaceCandidate with an upcoming maneuver
     * @param mnv          the maneuver (turn or highway exit)
     * @param myDist       distance to the turn point
     */
    PlaceCandidate(Maneuver mnv, long myDist) {
        uniqueId = idCounter.addAndGet(1);
        maneuver = mnv;
        // mnv must not be null. The next road name serves as title, subject and address text.
        coordinate = maneuver.getCoordinate();
        title = maneuver.getNextRoadName();
        addressText=title;
        subject = title;
        distance = myDist;
    }

    /**
     * Constructs a PlaceCandidate with a place link
     * @param query        the subject of the query (i.e. the user speech input)
     * @param pl           the corresponding PlaceLink
     * @param imgcb        listener notified once the details and icon have been handled
     */
    PlaceCandidate(String query, PlaceLink pl, EventHandler.Callback imgcb) {

        uniqueId = idCounter.addAndGet(1);
        placeLink = pl;
        subject = query;

        title = placeLink.getTitle();
        // For title "Cafe" and vicinity "Main St", this gives "Cafe,Main St". With an empty title
        // it is just the vicinity. Vicinity HTML is turned into plain text.
        addressText=NlpHelper.isNonEmpty(title)?title+","+Html.fromHtml(pl.getVicinity()).toString(): Html.fromHtml(pl.getVicinity()).toString();
        coordinate = placeLink.getPosition();
        events.addListener(imgcb);

        // The details request is asynchronous. This listener always ends in loadIcon, even on
        // error, so the imgcb listener added above is notified once, either by the icon callback
        // or directly.
        ResultListener rl = new ResultListener() {
            @Override
            public void onCompleted(Object res, ErrorCode err) {
                Place nfo = (Place)res;
                // On an error or a null result, details stays null and address stays as it was, so
                // matchesName and getContactValue fall back to their no-details paths.
                if(err == ErrorCode.NONE) {
                    if (nfo != null) {
                        details = nfo;
                        Location loc = details.getLocation();
                        if (loc != null) {
                            address = loc.getAddress();
                        }
                    }
                }
                loadIcon();
            }
        };

        /*
         * get the presentation place object and determine
         * address and location
         */
        placeLink.getDetailsRequest().execute(rl);
    }

    @SuppressLint("DefaultLocale")
    /**
     * Test if this place candidate has a house number + street + city string
     * @param other      the test query
     */
    private boolean matchesAddressText(String other) {
        // Two missing address texts count as a match, but one missing and one present do not.
        if (other == null && addressText == null) {
            return true;
        }

         if (other != null && addressText != null ) {
             String lcother=other.trim();
             String ladrText = addressText.trim();
             // Matching trims both sides and ignores case, so " Main St " matches "main st".
             int val = ladrText.compareToIgnoreCase(lcother);
             return (val == 0);
        }

        return false;
    }

    @SuppressLint("DefaultLocale")
    /**
     * Test if another place candidate has the same subject as this one
     * @param other    the test query
     */
    private boolean matchesSubject(String other) {

        // A null subject on either side never matches, unlike address text.
        if (other != null && subject != null) {
            String lcother=other.trim();
            String lsub = subject.trim();
            int val = lsub.compareToIgnoreCase(lcother);
            return (val == 0);
        }

        return false;
    }

    @SuppressLint("DefaultLocale")
    /**
     * Test if another place candidate has the same name as this one (to perform
     * fancier string matching
     * @param other    the test query
     */
    private boolean matchesName(String other) {
        if (other == null) {
            return false;
        }
        String lcother=other.trim();
        String littleName = getTitle();

        if(littleName==null){
            return false;
        }

        // A title within an edit distance below 2 counts as the same name. Only the title is
        // lowercased here; the query is only trimmed.
        int dist = NlpHelper.editDistance(littleName.toLowerCase(), lcother);
        if(dist<2){
            return true;
        }

        if(details==null){
            return false;
        }
        final Map<String,List<String>> names=details.getAlternativeNames();
        if(names!=null && !names.isEmpty()){
            // Alternative names are looked up by the device's default language code, e.g. "en". A
            // missing list for that language means no match.
            List<String> lnames=names.get(Locale.getDefault().getLanguage());
            if(lnames==null){
                return false;
            }
            for(String alt:lnames){
                int dist1 = NlpHelper.editDistance(alt.toLowerCase(), lcother);
                if(dist1<2){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * takes the address if available, otherwise the addressText, and returns it's housenumber
     * @return housenumber
     */
    private String getHouseNumber(){
        // Without an address, the whole addressText stands in for the house number. getCity and
        // getStreet do the same.
        if(address!=null){
            return address.getHouseNumber();
        }else return addressText;
    }

    public final Address getAddress() {
        return address;
    }

    /**
     * Sets the rank of this candidate
     * @return this candidate
     */
    public final PlaceCandidate setRank(int rank){
        this.rank=rank;
        return this;
    }

    public final PlaceCandidate setImage(final Image img, boolean overwrite){
        // A null image is never stored. An existing image is replaced only when overwrite is true.
        if(img!=null && (image==null || overwrite))
        image=img;
        return this;
    }

    public final PlaceCandidate setSubject(String subject) {
        this.subject = subject;

        // The title is taken from the subject only when no title is set yet.
        if(!NlpHelper.isNonEmpty(title))
            title=this.subject;

        return this;
    }

    public final synchronized PlaceCandidate setSelected(boolean sel) {
        selected = sel;
        return this;
    }

    /**
     * Test if another place candidate represents the same as this one
     * @param other    the test query
     */
    public final boolean isSameAs(PlaceCandidate other) {
        // The other candidate must be valid, and then subject, title, address text and coordinate
        // must all match, in that order.
        if(other==null || !other.isValid()){
            return false;
        }

        if(other==this){
            return true;
        }

        if(!matchesSubject(other.getSubject())){
            return false;
        }
        if(!matchesName(other.getTitle())){
            return false;
        }

        if(!matchesAddressText(other.addressText)){
            return false;
        }
        if(other==null || !other.isValid() || !coordinate.equals(other.coordinate)){
            return false;
        }
        return true;
    }


    public final String getDisplayName() {
        String titleStreetCity = getTitle();

        if (hasAddress()) {
            final String street = getStreet();

            // The street is added only when the title does not already contain it, ignoring case,
            // so "Main St Cafe" stays unchanged.
            if(NlpHelper.isNonEmpty(titleStreetCity) && NlpHelper.isNonEmpty(street) && !titleStreetCity.toLowerCase().contains(street.toLowerCase())){
                titleStreetCity=String.format(Strings.s_placeOnStreet,titleStreetCity, street);
            }
        }

        return titleStreetCity;
    }

    /**
     * Test if this place candidate matches another candidate on any of the
     * other fields
     * @param other    string to be tested
     */
    public final boolean matchesQuery(String other) {
        // A null or empty query never matches anything.
        if (other == null || other.isEmpty()) {
            return false;
        }

        if (matchesSubject(other)) {
            return true;
        }

        if (matchesName(other)) {
            return true;
        }

        if (matchesAddressText(other)) {
            return true;
        }
        return false;
    }


    public final String getContactValue(String type) {
        if(this.details==null){
            return null;
        }
        final List<ContactDetail> det = details.getContacts();
        if(det!=null && !det.isEmpty()){
            for(ContactDetail cd : det) {
                // The first contact whose label equals type, ignoring case, wins.
                if(cd.getLabel().compareToIgnoreCase(type)==0){
                    return cd.getValue();
                }
            }
        }

        return null;
    }

    public final synchronized boolean isSelected() {
        return selected;
    }

    /**
     * returns the subject
     * @return            the subject that resulted in the place candidate
     */
    public final String getSubject() {
        return subject;
    }

    final String formatDistance(String units) {
       // Without a maneuver this is an empty string. The long distance is cast to int before
       // formatting.
       return hasManeuver()?NlpHelper.formatDistance((int)distance, units):"";
    }

    /**
     * Use the subject as title
    */
    public final PlaceCandidate useSubjectAsTitle() {
        this.title=subject;
        return this;
    }

    /**
     * Extract title, street, house and city from the available information
     * and return it as String
     * @return             the destination string
     * */
    public final String getTitle() {
        // Fallback order: own title, then the place link title, then "house,street,city" from the
        // address (e.g. "12,Main St,Springfield"), then subject, then "".
        if(NlpHelper.isNonEmpty(this.title)) {
            return this.title;
        }
        if(this.placeLink!=null){
            return this.placeLink.getTitle();
        }

       if(this.address!=null) {
            StringBuilder s =new StringBuilder();

            String poi = getHouseNumber();
            s.append(poi).append(",");
            String street = getStreet();
            s.append(street).append(",");
            poi = getCity();
            s.append(poi);
            return s.toString();
        }

        if(NlpHelper.isNonEmpty(subject)) {
            return subject;
        }

        return "";
    }

    public final PlaceCandidate loadIcon() {
        //auto-compute icon url for location

        String url=null;
        if(placeLink!=null && iconUrl==null){
            url=placeLink.getIconUrl();
        }else url=iconUrl;

        // With no URL, or before the engine is ready, listeners are notified right away with null
        // data, so callers waiting on the icon still go on.
        if ( NlpHelper.isNonEmpty(url)  && NlpHelper.isEngineReady()) {

            final IconLoader icl = new IconLoader(url);
            icl.events.addListener(imageCallback);
            icl.load();
            return this;
        }else{
            events.onEvent(this,null);
        }

        return this;
    }

    public final String getAddressText() {
        // Address text from the address is HTML and is returned as plain text. An empty one falls
        // back to the stored addressText.
        if(address!=null && !address.getText().isEmpty()){
            String html=address.getText();
            return Html.fromHtml(html).toString();
        }

        return addressText;
    }
    @Override
    public int hashCode(){
        // Every instance gets its own number from the shared counter, so two candidates for which
        // isSameAs holds still hash differently.
        return uniqueId;
    }

    /**
     * Extract  the city
     * @return             the city
     * */
    public final String getCity() {

        if(address!=null)
            return address.getCity();

        return addressText;
    }

    public final GeoCoordinate getCoordinate(){
        return coordinate;
    }

    public final PlaceLink getPlaceLink(){
        return placeLink;
    }

    /**
     * Extract only the street
     * @return             the street
     * */
    public final String getStreet() {
        if(address!=null)
            return address.getStreet();

        return addressText;
    }

    public final boolean hasAddress(){
        return address!=null;
    }

    public final boolean hasManeuver(){
        return maneuver!=null;
    }

    public final boolean hasPlaceLink(){
        return placeLink!=null;
    }

    public final boolean isValid(){
        // A candidate needs a valid coordinate and at least one non-null text field or a maneuver.
        // The address constructor sets subject to "", so a valid coordinate alone is enough there.
        return coordinate != null && coordinate.isValid() && (maneuver != null || subject != null||title!=null||addressText!=null);
    }
    /**
     * Collects the details that are available for this choice (debuggable builds only)
     */
    public final void logDetails() {
        // Nothing is collected outside debuggable builds.
        if(!NlpImpl.isDebuggable())
            return;

        String tmp;
        if (address != null) {

            tmp = "    Search Subject:" + subject;

            tmp = "    Title:" + getTitle();

            tmp = "    House:" + getHouseNumber();

            tmp = "    Street:" + getStreet();

            tmp="    City:"+getCity();

            tmp = "    Postal Code:" + ((address!=null)?address.getPostalCode():addressText);

            tmp = "    Address string:" + getAddressText();
        } else {
            tmp = "    Search Subject:" + subject;

            tmp = "    Title:" + getTitle();

            if (("    PlaceLink:" + placeLink) != null) {
                PlacesLink.get(placeLink);
            }

            tmp = "    Address string:" + getAddressText();
        }

        tmp = "    Coords:" + coordinate.toString();
    }

    /**
     * Converts this PlaceCandidate to an MPA NLP Place object
     * @return the Place
     */
    public final com.here.android.mpa.nlp.Place toPlace()
    {
        // This uses the title field itself, not getTitle's fallbacks, so the result's name may be
        // null or empty.
        return new com.here.android.mpa.nlp.Place(this.title, this.coordinate)
                             .setAddress(this.address)
                             .setPlaceLink(this.placeLink);
    }

    /**
     * Convinience function to extract the distance in whole meters to the maneuver. If there is
     * no maneuver, it just returns zero.
     * @return the distance in whole meters
     */
    final int getDistanceMeters()
    {
        return this.hasManeuver()?(int)distance:0;
    }
}
