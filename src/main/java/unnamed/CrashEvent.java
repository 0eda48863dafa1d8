/*
 * Holds one immutable event record made of a timestamp, a type string and four parts, of which
 * only log and rollouts may be null. toBuilder copies every field into a CrashEventBuilder so a
 * changed copy can be built from it. equals, hashCode and toString each cover the same six fields.
 */
package unnamed;

public final class CrashEvent extends SessionEvent {
  public final long timestamp;
  public final String type;
  public final EventApplication app;
  public final EventDevice device;
  public final EventLog log;
  public final EventRollouts rollouts;

  public CrashEvent(
      long timestamp, String type, EventApplication application,
      EventDevice device_info, EventLog logs, EventRollouts runtime_logs) {
    this.timestamp = timestamp;
    this.type = type;
    this.app = application;
    this.device = device_info;
    this.log = logs;
    this.rollouts = runtime_logs;
  }

  public final CrashEventBuilder toBuilder() {
    var builder = new CrashEventBuilder();
    builder.timestamp = timestamp;
    builder.type = type;
    builder.app = app;
    builder.device = device;
    builder.log = log;
    builder.rollouts = rollouts;
    builder.setFlags = 1;
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CrashEvent)) return false;
    var event = (CrashEvent) (SessionEvent) o;
    // type, app and device are dereferenced directly, so they must be non-null on this event; log
    // and rollouts are compared null-safely, two nulls counting as equal.
    return this.timestamp == event.timestamp &&
        this.type.equals(event.type) &&
        this.app.equals(event.app) &&
        this.device.equals(event.device) &&
        (this.log == null ? event.log == null : this.log.equals(event.log)) &&
        (this.rollouts == null ? event.rollouts == null : this.rollouts.equals(event.rollouts));
  }

  @Override
  public final int hashCode() {
    // Folds the 64-bit timestamp to 32 bits by XOR of its two halves, then mixes in each field by
    // XOR and multiplication by 1000003, with int overflow wrapping. A null log or rollouts
    // contributes 0. Example: timestamp 1 gives (1 ^ 1000003) * 1000003 after the first step. The
    // last field is XORed in without a final multiply.
    long h1 = this.timestamp;
    var result = 1000003;
    result = ((int) (h1 ^ (h1 >>> 32)) ^ result) * 1000003;
    result = (result ^ this.type.hashCode()) * 1000003;
    result = (result ^ this.app.hashCode()) * 1000003;
    result = (result ^ this.device.hashCode()) * 1000003;
    result = (result ^ (this.log == null ? 0 : this.log.hashCode())) * 1000003;
    result = (result ^ (this.rollouts == null ? 0 : this.rollouts.hashCode()));
    return result;
  }

  @Override
  public final String toString() {
    var sb = new StringBuilder();
    sb.append("Event{");
    sb.append("timestamp=").append(this.timestamp);
    sb.append(", type=").append(this.type);
    sb.append(", app=").append(this.app);
    sb.append(", device=").append(this.device);
    sb.append(", log=").append(this.log);
    sb.append(", rollouts=").append(this.rollouts);
    sb.append("}");
    return sb.toString();
  }
}
