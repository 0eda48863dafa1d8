package unnamed;

/**
 * Type adapter for Number values; a null value is read and written as JSON null.
 */
public class oo2 extends io2 {
    @Override
    public final Object read(u71 jsonReader) {
        if (jsonReader.P() == 9) {
            jsonReader.L();
            return null;
        }
        return jsonReader.I();
    }

    @Override
    public final void write(a81 jsonWriter, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.t();
        } else {
            jsonWriter.J(number.toString());
        }
    }
}
