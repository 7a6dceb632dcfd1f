/*
 * Turns a method argument into the request body by running it through the converter and storing
 * the result on the builder.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Handler for the request body parameter.
 */
public final class BodyParameterHandler extends ParameterHandler {
    public final Method method;
    public final int parameterIndex;
    public final Converter converter;

    public BodyParameterHandler(Method method, int parameterIndex, Converter converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @Override
    public final void apply(RequestBuilder builder, Object value) {
        // A null body is rejected up front, and the error names the method and the parameter
        // index.
        if (value == null) {
            throw Utils.parameterError(method, parameterIndex, "Body parameter value must not be null.");
        }
        RequestBody body;
        try {
            body = (RequestBody) converter.convert(value);
        } catch (IOException e) {
            // A converter IOException is rethrown as a parameter error for the same method and
            // index, keeping the cause.
            throw Utils.parameterError(method, e, parameterIndex, "Unable to convert " + value + " to RequestBody");
        }
        // This assignment replaces any body set earlier on the builder.
        builder.body = body;
    }
}
