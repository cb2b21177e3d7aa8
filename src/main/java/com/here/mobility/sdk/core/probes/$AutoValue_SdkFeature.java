/*
 * Holds a feature's name and its list of probe requests, rejecting null for either, and gives the
 * pair value equality with a matching hash. The nested Builder collects the two values through
 * setters that also reject null. Its build method checks that both values were set before it
 * creates the concrete parcelable subclass.
 */
package com.here.mobility.sdk.core.probes;

import java.util.List;

abstract class $AutoValue_SdkFeature extends SdkFeature {

  private final String name;

  private final List<ProbeRequest> probeRequests;

  $AutoValue_SdkFeature(
      String name,
      List<ProbeRequest> probeRequests) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (probeRequests == null) {
      throw new NullPointerException("Null probeRequests");
    }
    // The list reference is stored as given, so later changes made by the caller show through
    // getProbeRequests, equals and hashCode.
    this.probeRequests = probeRequests;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public List<ProbeRequest> getProbeRequests() {
    return probeRequests;
  }

  @Override
  public String toString() {
    return "SdkFeature{"
         + "name=" + name + ", "
         + "probeRequests=" + probeRequests
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SdkFeature) {
      SdkFeature that = (SdkFeature) o;
      return (this.name.equals(that.getName()))
           && (this.probeRequests.equals(that.getProbeRequests()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.probeRequests.hashCode();
    return h;
  }

  static final class Builder extends SdkFeature.Builder {
    private String name;
    private List<ProbeRequest> probeRequests;
    Builder() {
    }
    @Override
    public SdkFeature.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public SdkFeature.Builder setProbeRequests(List<ProbeRequest> probeRequests) {
      if (probeRequests == null) {
        throw new NullPointerException("Null probeRequests");
      }
      this.probeRequests = probeRequests;
      return this;
    }
    @Override
    public SdkFeature build() {
      // Collects the name of every unset property so that one exception reports all of them. A
      // builder with neither value set fails with the message "Missing required properties: name
      // probeRequests".
      String missing = "";
      if (name == null) {
        missing += " name";
      }
      if (probeRequests == null) {
        missing += " probeRequests";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SdkFeature(
          this.name,
          this.probeRequests);
    }
  }

}
