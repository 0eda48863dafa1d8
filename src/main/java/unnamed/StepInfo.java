/*
 * Defines a protobuf-lite message with three flags, a count, a nested StepDetail and a label, and
 * tracks which fields are present in the bits field. The static block builds a single default
 * instance and registers it with GeneratedMessageLite. dynamicMethod answers the library's
 * requests for message info, new instances, builders, that default instance, and a parser built
 * lazily.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Parser;

public final class StepInfo extends GeneratedMessageLite {
  private static final StepInfo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  private int bits;
  private boolean firstFlag;
  private boolean secondFlag;
  private boolean thirdFlag;
  private int count;
  private StepDetail detail;
  private String label = "";

  static {
    StepInfo stepVar = new StepInfo();
    DEFAULT_INSTANCE = stepVar;
    GeneratedMessageLite.registerDefaultInstance(StepInfo.class, stepVar);
  }

  public static StepInfoBuilder newBuilder() {
    return (StepInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final void setLabel(String value) {
    // Bit 2 marks the label as set; hasCount reads bit 1 and hasDetail reads bit 32, so the three
    // presence checks never overlap.
    bits |= 2;
    label = value;
  }

  public final boolean hasCount() {
    return (bits & 1) != 0;
  }

  public final int getCount() {
    return count;
  }

  public final String getLabel() {
    return label;
  }

  public final boolean hasDetail() {
    return (bits & 32) != 0;
  }

  public final StepDetail getDetail() {
    StepDetail value = detail;
    // Never returns null: an unset detail reads as StepDetail's default instance.
    return value == null ? StepDetail.getDefaultInstance() : value;
  }

  public final boolean getFirstFlag() {
    return firstFlag;
  }

  public final boolean getSecondFlag() {
    return secondFlag;
  }

  public final boolean getThirdFlag() {
    return thirdFlag;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
    // The generated code numbers the operations from 1, MethodToInvoke from 0.
    int i = invoke.ordinal() + 1;
    Parser parser;
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
            "", "", "", "", "", "", ""
        });
      case 3:
        return new StepInfo();
      case 4:
        return new StepInfoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Uses double-checked locking on the volatile PARSER, so at most one parser is created and
        // other threads see it only once it is fully built.
        parser = PARSER;
        if (parser == null) {
          synchronized (StepInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
    }
    throw null;
  }
}
