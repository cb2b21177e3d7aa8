/*
 * Holds the three integer settings of a sensor probe request in final fields and gives it value
 * semantics. Two requests are equal when all three ints match, whatever their concrete
 * ProbeSensorRequest subclass, and the hash mixes the same three fields so that it agrees with
 * equality.
 */
package com.here.mobility.sdk.core.probes;

abstract class $AutoValue_ProbeSensorRequest extends ProbeSensorRequest {

  private final int sensorType;

  private final int samplingPeriodUs;

  private final int maxReportLatencyUs;

  $AutoValue_ProbeSensorRequest(
      int sensorType,
      int samplingPeriodUs,
      int maxReportLatencyUs) {
    this.sensorType = sensorType;
    this.samplingPeriodUs = samplingPeriodUs;
    this.maxReportLatencyUs = maxReportLatencyUs;
  }

  @Override
  public int getSensorType() {
    return sensorType;
  }

  @Override
  public int getSamplingPeriodUs() {
    return samplingPeriodUs;
  }

  @Override
  public int getMaxReportLatencyUs() {
    return maxReportLatencyUs;
  }

  @Override
  public String toString() {
    return "ProbeSensorRequest{"
         + "sensorType=" + sensorType + ", "
         + "samplingPeriodUs=" + samplingPeriodUs + ", "
         + "maxReportLatencyUs=" + maxReportLatencyUs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProbeSensorRequest) {
      ProbeSensorRequest that = (ProbeSensorRequest) o;
      return (this.sensorType == that.getSensorType())
           && (this.samplingPeriodUs == that.getSamplingPeriodUs())
           && (this.maxReportLatencyUs == that.getMaxReportLatencyUs());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in turn, multiplies by 1000003 before XOR-ing the field in,
    // so field order matters. For example, all-zero fields give 1 multiplied by 1000003 three
    // times, with int overflow wrapping silently.
    int h = 1;
    h *= 1000003;
    h ^= this.sensorType;
    h *= 1000003;
    h ^= this.samplingPeriodUs;
    h *= 1000003;
    h ^= this.maxReportLatencyUs;
    return h;
  }

}
