/*
 * Converts between JSON and the four PositionTemplate variants (offset, index, start and end),
 * using parsers that the ComponentHolder supplies lazily. parse reads a required string from the
 * JSON. If the context already holds a PositionTemplate under that string, the type name is taken
 * from that template's variant instead, and its inner value goes to the offset or index parser
 * along with the data. serializeValue checks the concrete variant and calls the matching parser's
 * static toJson. An unknown type name in parse throws an invalid-value error for "type", and an
 * unrecognized PositionTemplate subtype in either direction throws com.facebook.bolts.h.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExpressionDataResolver implements TemplateSerializer, TemplateParser {
    /**
     * Source of the lazily resolved parsers; each branch fetches only the single parser it needs,
     * through getValue.
     */
    public final ComponentHolder component;

    public ExpressionDataResolver(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final Object parse(JsonContext vm, JSONObject data) throws JSONException {
        PositionTemplate result;
        // This string either names a template stored in the context or is one of the four type
        // names.
        String strRequireJsonString = GeneratedCodeHelpers.requireJsonString(vm, "context", data, "data", data);
        MarkerInterface2 template = (MarkerInterface2) vm.getTemplates().get(strRequireJsonString);
        // A stored template that is not a PositionTemplate is ignored, and the string itself is
        // then treated as the type name.
        PositionTemplate positionTemplate = template instanceof PositionTemplate ? (PositionTemplate) template : null;
        if (positionTemplate != null) {
            if (positionTemplate instanceof OffsetPositionTemplate) {
                strRequireJsonString = "offset";
            } else if (positionTemplate instanceof IndexPositionTemplate) {
                strRequireJsonString = "index";
            } else if (positionTemplate instanceof StartPositionTemplate) {
                strRequireJsonString = "start";
            } else {
                // A PositionTemplate of any other subtype is rejected here, before the type switch
                // is reached.
                if (!(positionTemplate instanceof EndPositionTemplate)) {
                    throw new com.facebook.bolts.h();
                }
                strRequireJsonString = "end";
            }
        }
        // Dispatch goes by hash first, and the equals check in each case rejects a different
        // string that happens to share the hash. Any miss leaves result null.
        switch (strRequireJsonString.hashCode()) {
            case -1019779949:
                if (strRequireJsonString.equals("offset")) {
                    OffsetTemplateParser offsetParser = (OffsetTemplateParser) this.component.offsetParser.getValue();
                    // Non-null only when a stored template was found, in which case the parser
                    // gets that template's value along with the JSON.
                    OffsetTemplate offsetTemplate = positionTemplate != null ? (OffsetTemplate) positionTemplate.getValue() : null;
                    // getClass works as a null check on the lazily fetched parser before its
                    // static fromJson is called.
                    offsetParser.getClass();
                    result = new OffsetPositionTemplate(OffsetTemplateParser.fromJson(vm, offsetTemplate, data));
                    break;
                }
                result = null;
                break;
            case 100571:
                if (strRequireJsonString.equals("end")) {
                    EndActionParser endActionParser2 = (EndActionParser) this.component.endParser.getValue();
                    EndTemplate endTemplate = positionTemplate != null ? (EndTemplate) positionTemplate.getValue() : null;
                    endActionParser2.getClass();
                    // The end variant always wraps a new, empty EndTemplate, and no fields of data
                    // are read for it.
                    result = new EndPositionTemplate(new EndTemplate());
                    break;
                }
                result = null;
                break;
            case 100346066:
                if (strRequireJsonString.equals("index")) {
                    IndexTemplateParser indexParser = (IndexTemplateParser) this.component.indexParser.getValue();
                    IndexTemplate indexTemplate = positionTemplate != null ? (IndexTemplate) positionTemplate.getValue() : null;
                    indexParser.getClass();
                    result = new IndexPositionTemplate(IndexTemplateParser.fromJson(vm, indexTemplate, data));
                    break;
                }
                result = null;
                break;
            case 109757538:
                if (strRequireJsonString.equals("start")) {
                    StartEventSerializer startEventSerializer = (StartEventSerializer) this.component.startParser.getValue();
                    StartTemplate startTemplate = positionTemplate != null ? (StartTemplate) positionTemplate.getValue() : null;
                    startEventSerializer.getClass();
                    // The start variant likewise always wraps a new, empty StartTemplate.
                    result = new StartPositionTemplate(new StartTemplate());
                    break;
                }
                result = null;
                break;
            default:
                result = null;
                break;
        }
        if (result != null) {
            return result;
        }
        // Reached for any string that is neither a known type name nor mapped through a stored
        // template, for example "middle".
        throw JsonErrors.invalidValue(data, "type", strRequireJsonString);
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        // Unchecked cast: a value that is not a PositionTemplate throws ClassCastException here.
        return serializeValue(context, (PositionTemplate) value);
    }

    public final JSONObject serializeValue(JsonContext context, PositionTemplate value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        // Each branch passes the variant's wrapped value to the matching parser's static toJson,
        // after a getClass null check on that parser.
        if (value instanceof OffsetPositionTemplate) {
            OffsetTemplateParser offsetParser = (OffsetTemplateParser) this.component.offsetParser.getValue();
            offsetParser.getClass();
            return OffsetTemplateParser.toJson(context, ((OffsetPositionTemplate) value).value);
        }
        if (value instanceof IndexPositionTemplate) {
            IndexTemplateParser indexParser = (IndexTemplateParser) this.component.indexParser.getValue();
            indexParser.getClass();
            return IndexTemplateParser.toJson(context, ((IndexPositionTemplate) value).value);
        }
        if (value instanceof StartPositionTemplate) {
            StartEventSerializer startEventSerializer = (StartEventSerializer) this.component.startParser.getValue();
            startEventSerializer.getClass();
            return StartEventSerializer.toJson(context, ((StartPositionTemplate) value).value);
        }
        if (value instanceof EndPositionTemplate) {
            EndActionParser endActionParser = (EndActionParser) this.component.endParser.getValue();
            endActionParser.getClass();
            return EndActionParser.toJson(context, ((EndPositionTemplate) value).value);
        }
        throw new com.facebook.bolts.h();
    }
}
