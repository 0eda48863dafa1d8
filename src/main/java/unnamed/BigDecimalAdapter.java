package unnamed;

import java.math.BigDecimal;

public class BigDecimalAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) {
        // 9 marks a JSON null
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        String result = in.nextString();
        try {
            return NumberParser.parseBigDecimal(result);
        } catch (NumberFormatException e) {
            throw new JsonReadException(4, ShapeFactory.concat("Failed parsing '", result, "' as BigDecimal; at path ").append(in.getPreviousPath()).toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object src) {
        out.value((BigDecimal) src);
    }
}
