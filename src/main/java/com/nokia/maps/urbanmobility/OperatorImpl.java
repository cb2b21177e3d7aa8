/*
 * Turns one native transit operator into SDK-facing fields: name, code, coverage type, website,
 * phone, and links wrapped through LinkImpl. The constructor is protected, so instances come from
 * this package or from subclasses. They are handed out through the factory installed by
 * setFactory, and equals and hashCode cover all six fields.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.CoverageType;
import com.here.android.mpa.urbanmobility.Link;
import com.here.android.mpa.urbanmobility.Operator;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class OperatorImpl {
    static {
    	MainThreadExecutor.register(Operator.class);
    }
    
    private static ImplFactory<Operator, OperatorImpl> factory;
    
    private String code;
    private String name;
    private String phone;
    private String website;
    private Collection<Link> links;
    private CoverageType coverageType;
    
    protected OperatorImpl(final com.here.a.a.a.a.ac nativeOperator) {
        // name, website and phone each come from calling b("") on their native field, while code
        // is read directly. Coverage type uses the same c()/b() test as the other Impl classes and
        // defaults to UNKNOWN.
        this.name = nativeOperator.b.b("");
        this.code = nativeOperator.a;
        this.coverageType = (nativeOperator.c.c() ? CoverageTypeMapper.toCoverageType(nativeOperator.c.b()) : CoverageType.UNKNOWN);
        this.website = nativeOperator.d.b("");
        this.phone = nativeOperator.e.b("");
        final Collection<com.here.a.a.a.a.u> nativeLinks = nativeOperator.a();
        // An empty native link collection yields the shared immutable empty list; otherwise the
        // links keep native order.
        if (nativeLinks.isEmpty()) {
            this.links = Collections.emptyList();
        } else {
            this.links = new ArrayList<Link>(nativeLinks.size());
            for (final com.here.a.a.a.a.u link : nativeLinks) {
                this.links.add(LinkImpl.wrap(new LinkImpl(link)));
            }
        }
    }
    
    static Operator toSdkObject(final OperatorImpl operatorImpl) {
        return (operatorImpl != null) ? OperatorImpl.factory.create(operatorImpl) : null;
    }
    
    public static void setFactory(final ImplFactory<Operator, OperatorImpl> factory) {
        OperatorImpl.factory = factory;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final String getCode() {
        return this.code;
    }
    
    public final CoverageType getCoverageType() {
        return this.coverageType;
    }
    
    public final String getWebsite() {
        return this.website;
    }
    
    public final String getPhone() {
        return this.phone;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final OperatorImpl operatorImpl = (OperatorImpl)o;
        // Fields are dereferenced on this side, so equality needs non-null name, code, website and
        // phone on this object.
        return this.name.equals(operatorImpl.name) && this.code.equals(operatorImpl.code) && this.coverageType == operatorImpl.coverageType && this.website.equals(operatorImpl.website) && this.phone.equals(operatorImpl.phone) && this.links.equals(operatorImpl.links);
    }
    
    public final Collection<Link> getLinks() {
        return Collections.unmodifiableCollection(this.links);
    }
    
    @Override
    public int hashCode() {
        // Example: a name hash of 2 and a code hash of 3 give 2*31 + 3 = 65. Each later field is
        // added after another multiply by 31.
        return ((((this.name.hashCode() * 31 + this.code.hashCode()) * 31 + this.coverageType.hashCode()) * 31 + this.website.hashCode()) * 31 + this.phone.hashCode()) * 31 + this.links.hashCode();
    }

}
