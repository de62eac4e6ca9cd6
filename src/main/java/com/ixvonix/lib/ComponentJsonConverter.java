package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentJsonConverter implements JsonParser, JsonDeserializer {

	/**
	 * Holds one accessor per element kind; every parse and serialize call reaches the per-kind
	 * parser through it.
	 */
	public final ComponentHolder2 component;

	public ComponentJsonConverter(ComponentHolder2 component) {
		this.component = component;
	}

	@Override
	public final JSONObject serialize(JsonContext context, Object value) {
		// The value must be a TypedValueWrapper or the cast throws ClassCastException; the real
		// work is in serializeElement.
		return serializeElement(context, (TypedValueWrapper) value);
	}

	@Override
	public final TypedValueWrapper parse(JsonContext context, JSONObject data) throws JSONException {
		// The string read here is first treated as a possible template name and only after that as
		// a literal kind name.
		String type = GeneratedCodeHelpers.requireJsonString(context, "context", data, "data", data);
		// The lookup may give anything implementing MarkerInterface2, so anything that is not a
		// TypedValueWrapper is treated as no template at all.
		MarkerInterface2 unknownTemplate = context.getElements().get(type);
		TypedValueWrapper template = unknownTemplate instanceof TypedValueWrapper ? (TypedValueWrapper) unknownTemplate : null;
		// When a template matches, its class decides the kind. For example, a registered name
		// whose template is a TextElement becomes "text", and the TextValue inside it is handed to
		// the text parser as the base. Only the first matching instanceof branch counts, so
		// reordering these branches could change which kind a template maps to.
		if (template != null) {
			if (template instanceof ConfigWrapper) {
				type = "image";
			} else if (template instanceof GifElement) {
				type = "gif";
			} else if (template instanceof TextElement) {
				type = "text";
			} else if (template instanceof SeparatorElement) {
				type = "separator";
			} else if (template instanceof ComponentHolder) {
				type = "container";
			} else if (template instanceof GridElement) {
				type = "grid";
			} else if (template instanceof GalleryElement) {
				type = "gallery";
			} else if (template instanceof PagerElement) {
				type = "pager";
			} else if (template instanceof TabsElement) {
				type = "tabs";
			} else if (template instanceof ValueWrapper) {
				type = "state";
			} else if (template instanceof CustomElement) {
				type = "custom";
			} else if (template instanceof IndicatorElement) {
				type = "indicator";
			} else if (template instanceof SliderElement) {
				type = "slider";
			} else if (template instanceof SwitchElement) {
				type = "switch";
			} else if (template instanceof WrappedInput) {
				type = "input";
			} else if (template instanceof ContainerHolder) {
				type = "select";
			} else if (template instanceof VideoElement) {
				type = "video";
			} else {
				// A template whose class is none of the seventeen kinds above is rejected here,
				// before any parser runs.
				throw new com.facebook.bolts.h();
			}
		}
		// Each case unwraps the template's value (null when no template matched), passes it with
		// the same JSON to that kind's parser, and wraps the result in the matching element class.
		// The case labels must stay in step with the kind names set above.
		switch (type) {
			case "image":
				// The cast on getValue() assumes the template is of the same kind as the case.
				// That holds because the kind was just derived from the template's own class.
				return new ConfigWrapper(((ImageParser) component.imageComponent.getValue()).parse(context, template != null ? (ImageValue) template.getValue() : null, data));
			case "gif":
				return new GifElement(((GifParser) component.gifComponent.getValue()).parse(context, template != null ? (GifValue) template.getValue() : null, data));
			case "text":
				return new TextElement(((TextParser) component.textComponent.getValue()).parse(context, template != null ? (TextValue) template.getValue() : null, data));
			case "separator":
				return new SeparatorElement(((SeparatorParser) component.separatorComponent.getValue()).parse(context, template != null ? (SeparatorValue) template.getValue() : null, data));
			case "container":
				return new ComponentHolder(((ContainerParser) component.containerComponent.getValue()).parse(context, template != null ? (ContainerValue) template.getValue() : null, data));
			case "grid":
				return new GridElement(((GridParser) component.gridComponent.getValue()).parse(context, template != null ? (GridValue) template.getValue() : null, data));
			case "gallery":
				return new GalleryElement(((GalleryParser) component.galleryComponent.getValue()).parse(context, template != null ? (GalleryValue) template.getValue() : null, data));
			case "pager":
				return new PagerElement(((PagerParser) component.pagerComponent.getValue()).parse(context, template != null ? (PagerValue) template.getValue() : null, data));
			case "tabs":
				return new TabsElement(((TabsParser) component.tabsComponent.getValue()).parse(context, template != null ? (TabsValue) template.getValue() : null, data));
			case "state":
				return new ValueWrapper(((StateParser) component.stateComponent.getValue()).parse(context, template != null ? (WidgetConfig) template.getValue() : null, data));
			case "custom":
				return new CustomElement(((CustomParser) component.customComponent.getValue()).parse(context, template != null ? (CustomValue) template.getValue() : null, data));
			case "indicator":
				return new IndicatorElement(((IndicatorParser) component.indicatorComponent.getValue()).parse(context, template != null ? (IndicatorValue) template.getValue() : null, data));
			case "slider":
				return new SliderElement(((SliderParser) component.sliderComponent.getValue()).parse(context, template != null ? (SliderValue) template.getValue() : null, data));
			case "switch":
				return new SwitchElement(((SwitchParser) component.switchComponent.getValue()).parse(context, template != null ? (SwitchValue) template.getValue() : null, data));
			case "input":
				return new WrappedInput(((InputParser) component.inputComponent.getValue()).parse(context, template != null ? (InputValue) template.getValue() : null, data));
			case "select":
				return new ContainerHolder(((SelectParser) component.selectComponent.getValue()).parse(context, template != null ? (SelectValue) template.getValue() : null, data));
			case "video":
				return new VideoElement(((VideoParser) component.videoComponent.getValue()).parse(context, template != null ? (ProfileSettings) template.getValue() : null, data));
			default:
				// A string that names neither a registered template nor a known kind fails here,
				// and the error refers to the "type" key.
				throw ParseErrors.unknownType(data, "type", type);
		}
	}

	/**
	 * This is the mirror of parse: each wrapper class picks the same parser that builds it in
	 * parse. That keeps a value that was parsed and then serialized on the same per-kind parser.
	 * The instanceof order matches the one in parse.
	 */
	public final JSONObject serializeElement(JsonContext context, TypedValueWrapper value) {
		JSONObject obj;
		if (value instanceof ConfigWrapper) {
			obj = ((ImageParser) component.imageComponent.getValue()).serialize(context, ((ConfigWrapper) value).config);
		} else if (value instanceof GifElement) {
			obj = ((GifParser) component.gifComponent.getValue()).serialize(context, ((GifElement) value).element);
		} else if (value instanceof TextElement) {
			obj = ((TextParser) component.textComponent.getValue()).serialize(context, ((TextElement) value).element);
		} else if (value instanceof SeparatorElement) {
			obj = ((SeparatorParser) component.separatorComponent.getValue()).serialize(context, ((SeparatorElement) value).element);
		} else if (value instanceof ComponentHolder) {
			obj = ((ContainerParser) component.containerComponent.getValue()).serialize(context, ((ComponentHolder) value).owner);
		} else if (value instanceof GridElement) {
			obj = ((GridParser) component.gridComponent.getValue()).serialize(context, ((GridElement) value).element);
		} else if (value instanceof GalleryElement) {
			obj = ((GalleryParser) component.galleryComponent.getValue()).serialize(context, ((GalleryElement) value).element);
		} else if (value instanceof PagerElement) {
			obj = ((PagerParser) component.pagerComponent.getValue()).serialize(context, ((PagerElement) value).element);
		} else if (value instanceof TabsElement) {
			obj = ((TabsParser) component.tabsComponent.getValue()).serialize(context, ((TabsElement) value).element);
		} else if (value instanceof ValueWrapper) {
			obj = ((StateParser) component.stateComponent.getValue()).serialize(context, ((ValueWrapper) value).dataSource);
		} else if (value instanceof CustomElement) {
			obj = ((CustomParser) component.customComponent.getValue()).serialize(context, ((CustomElement) value).element);
		} else if (value instanceof IndicatorElement) {
			obj = ((IndicatorParser) component.indicatorComponent.getValue()).serialize(context, ((IndicatorElement) value).element);
		} else if (value instanceof SliderElement) {
			obj = ((SliderParser) component.sliderComponent.getValue()).serialize(context, ((SliderElement) value).element);
		} else if (value instanceof SwitchElement) {
			obj = ((SwitchParser) component.switchComponent.getValue()).serialize(context, ((SwitchElement) value).element);
		} else if (value instanceof WrappedInput) {
			obj = ((InputParser) component.inputComponent.getValue()).serialize(context, ((WrappedInput) value).wrapped);
		} else if (value instanceof ContainerHolder) {
			obj = ((SelectParser) component.selectComponent.getValue()).serialize(context, ((ContainerHolder) value).container);
		} else if (value instanceof VideoElement) {
			obj = ((VideoParser) component.videoComponent.getValue()).serialize(context, ((VideoElement) value).element);
		} else {
			// A TypedValueWrapper of any other class cannot be serialized; it fails the same way
			// an unknown template class fails in parse.
			throw new com.facebook.bolts.h();
		}
		return obj;
	}
}
