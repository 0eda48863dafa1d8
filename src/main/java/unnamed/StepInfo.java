package unnamed;

public final class StepInfo extends LiteMessage {
  private static final StepInfo DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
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
    LiteMessage.registerDefault(StepInfo.class, stepVar);
  }

  public static StepInfoBuilder newBuilder() {
    return (StepInfoBuilder) DEFAULT_INSTANCE.newBuilderInstance();
  }

  public final void setLabel(String value) {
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
  public final Object dispatchMethod(int i) {
    MessageParser parser;
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new FieldLayoutInfo(DEFAULT_INSTANCE, "", new Object[] {
            "", "", "", "", "", "", ""
        });
      case 3:
        return new StepInfo();
      case 4:
        return new StepInfoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        parser = PARSER;
        if (parser == null) {
          synchronized (StepInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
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
