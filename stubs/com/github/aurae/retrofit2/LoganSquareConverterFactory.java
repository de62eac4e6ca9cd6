// Stand-in for com.github.aurae.retrofit2:converter-logansquare (Retrofit's LoganSquare converter),
// which Maven Central does not serve: bodies are read and written with the models' LoganSquare
// mappers.
package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ConverterUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class LoganSquareConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    private LoganSquareConverterFactory() {
    }

    @SuppressWarnings("unchecked")
    private static JsonMapper<Object> mapperFor(Type type) {
        if (type instanceof Class) {
            return (JsonMapper<Object>) LoganSquare.mapperFor((Class<Object>) type);
        }
        return (JsonMapper<Object>) LoganSquare.mapperFor(ConverterUtils.<Object>parameterizedTypeOf(type));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final JsonMapper<Object> mapper = mapperFor(type);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return mapper.parse(value.byteStream());
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        final JsonMapper<Object> mapper = mapperFor(type);
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                return RequestBody.create(MEDIA_TYPE, mapper.serialize(value));
            }
        };
    }
}
