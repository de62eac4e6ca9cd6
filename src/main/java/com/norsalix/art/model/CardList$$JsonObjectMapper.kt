/*
 * Maps CardList to and from JSON, handling only the "card_list" key. parse walks the object and
 * hands that key's value to parseField, which builds the list card by card through a shared Card
 * mapper. serialize writes the list back element by element through the same mapper.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CardList$$JsonObjectMapper` : JsonMapper<CardList>() {
    public override fun parse(jsonParser: JsonParser): CardList? {
        val instance = com.norsalix.art.model.CardList()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val name = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, name, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    public override fun parseField(`object`: CardList, fieldName: String, jsonParser: JsonParser) {
        if ("card_list" == fieldName) {
            // Anything but an array, including JSON null, becomes an empty list, so this key never
            // leaves cardList null.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val cards = arrayListOf<Card>()
                // Each element is parsed with the parser on its first token. The loop stops at the
                // array's END_ARRAY, which the outer skipChildren then leaves alone.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    cards.add(cardMapper.parse(jsonParser))
                }
                `object`.cardList = cards
            } else {
                `object`.cardList = emptyList()
            }
        }
    }

    public override fun serialize(`object`: CardList, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val cardList = `object`.cardList
        if (cardList != null) {
            // The writeEndArray after the loop closes this array field. Null elements are skipped
            // rather than written as JSON null.
            val iterator = JsonArrayWriter.startArrayField(jsonGenerator, "card_list", cardList)
            while (iterator.hasNext()) {
                val card = iterator.next() as Card?
                if (card != null) {
                    cardMapper.serialize(card, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val cardMapper = LoganSquare.mapperFor(Card::class.java)
    }
}
