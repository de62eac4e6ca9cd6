/*
 * Holds one display name in up to sixteen languages, each a nullable string. LoganSquare and Gson
 * annotations map each field to the same two-letter JSON key. getNameForLanguage picks the field
 * for a language code and falls back to English and then to an empty string, so callers always get
 * a non-null string. equals, hashCode and toString all cover the same sixteen fields. The
 * no-argument constructor gives an all-null instance that the mapper fills through setters. Every
 * field can be changed after construction, so changing a Name held as a hash key changes its hash.
 */
package com.norsalix.art.tasklist;

import com.google.gson.annotations.SerializedName;

import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.ExceptionUtils;
import com.ixvonix.lib.Intrinsics;

import java.util.Locale;

@com.bluelinelabs.logansquare.annotation.JsonObject()
public final class Name {
    /**
     * Each field carries the same key for both JSON libraries; a key absent from the input leaves
     * its field null.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"ar"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("ar")
    private java.lang.String arabic;
    /**
     * Read only when the requested language equals the language of Locale("zh", "cn"), which is
     * "zh"; that branch comes before the plain "zh" check, so this value wins for "zh" when not null.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"cn"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("cn")
    private java.lang.String china;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"de"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("de")
    private java.lang.String german;
    /**
     * English is also the fallback in getNameForLanguage for unmatched codes and for any language
     * whose own field is null. It is the only field a constructor can fill.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"en"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("en")
    private java.lang.String english;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"es"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("es")
    private java.lang.String spanish;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"fr"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("fr")
    private java.lang.String french;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"hi"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("hi")
    private java.lang.String hindi;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"id"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("id")
    private java.lang.String indonesian;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"it"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("it")
    private java.lang.String italian;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"ja"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("ja")
    private java.lang.String japanese;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"ko"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("ko")
    private java.lang.String korean;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"pt"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("pt")
    private java.lang.String portuguese;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"ru"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("ru")
    private java.lang.String russian;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"th"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("th")
    private java.lang.String thai;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"vi"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("vi")
    private java.lang.String vietnamese;
    /**
     * Read by getNameForLanguage for "zh" when the "cn" value is null; it is also read, written
     * and compared in equals and hashCode.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField(name = {"zh"})
    @org.jetbrains.annotations.Nullable()
    @SerializedName("zh")
    private java.lang.String chinese;
    
    /**
     * Setters store the value as given, null and empty strings included; the mapper's parseField
     * calls them once per recognised key.
     */
    public final void setJapanese(@org.jetbrains.annotations.Nullable()
    java.lang.String japanese) {
        this.japanese = japanese;
    }
    
    public final void setKorean(@org.jetbrains.annotations.Nullable()
    java.lang.String korean) {
        this.korean = korean;
    }
    
    public final void setPortuguese(@org.jetbrains.annotations.Nullable()
    java.lang.String portuguese) {
        this.portuguese = portuguese;
    }
    
    public final void setRussian(@org.jetbrains.annotations.Nullable()
    java.lang.String russian) {
        this.russian = russian;
    }
    
    public final void setThai(@org.jetbrains.annotations.Nullable()
    java.lang.String thai) {
        this.thai = thai;
    }
    
    public final void setVietnamese(@org.jetbrains.annotations.Nullable()
    java.lang.String vietnamese) {
        this.vietnamese = vietnamese;
    }
    
    public final void setChinese(@org.jetbrains.annotations.Nullable()
    java.lang.String chinese) {
        this.chinese = chinese;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getArabic() {
        return arabic;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getChina() {
        return china;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getEnglish() {
        return english;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getFrench() {
        return french;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getGerman() {
        return german;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getHindi() {
        return hindi;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getIndonesian() {
        return indonesian;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getItalian() {
        return italian;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getJapanese() {
        return japanese;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getKorean() {
        return korean;
    }
    
    /**
     * Maps a language code to one field through an if-chain, then replaces a null result with
     * English and then with "", so the return is never null.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getNameForLanguage(@org.jetbrains.annotations.NotNull()
    java.lang.String language) {
        java.lang.String name;
        // Codes are compared exactly, so values such as "AR", "en-US" or "cn" match no branch and
        // fall through to English.
        if (Intrinsics.areEqual("ar", language)) {
            name = arabic;
        } else if (Intrinsics.areEqual("de", language)) {
            name = german;
        } else if (Intrinsics.areEqual("es", language)) {
            name = spanish;
        } else if (Intrinsics.areEqual("fr", language)) {
            name = french;
        } else if (Intrinsics.areEqual("hi", language)) {
            name = hindi;
        } else if (Intrinsics.areEqual("it", language)) {
            name = italian;
        } else if (Intrinsics.areEqual("pt", language)) {
            name = portuguese;
        } else if (Intrinsics.areEqual("ru", language)) {
            name = russian;
        } else if (Intrinsics.areEqual("th", language)) {
            name = thai;
        } else if (language.equals(new Locale("zh", "cn").getLanguage())) {
            // Example: china null and chinese "X" gives "X"; with both null the result falls back
            // to English below.
            name = china != null ? china : chinese;
        } else if (Intrinsics.areEqual("zh", language)) {
            name = chinese;
        } else if (Intrinsics.areEqual("vi", language)) {
            name = vietnamese;
        } else if (Intrinsics.areEqual("id", language)) {
            name = indonesian;
        } else if (Intrinsics.areEqual("ja", language)) {
            name = japanese;
        } else if (Intrinsics.areEqual("ko", language)) {
            name = korean;
        } else {
            // Any code not matched above, "en" included, reads the English field directly.
            name = english;
        }
        // Fall back to the English name, then to an empty string
        if (name == null) {
            name = english;
            if (name == null) {
                name = "";
            }
        }
        return name;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getPortuguese() {
        return portuguese;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getRussian() {
        return russian;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getSpanish() {
        return spanish;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getThai() {
        return thai;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getVietnamese() {
        return vietnamese;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getChinese() {
        return chinese;
    }
    
    public final void setArabic(@org.jetbrains.annotations.Nullable()
    java.lang.String arabic) {
        this.arabic = arabic;
    }
    
    public final void setChina(@org.jetbrains.annotations.Nullable()
    java.lang.String china) {
        this.china = china;
    }
    
    public final void setGerman(@org.jetbrains.annotations.Nullable()
    java.lang.String german) {
        this.german = german;
    }
    
    public final void setEnglish(@org.jetbrains.annotations.Nullable()
    java.lang.String english) {
        this.english = english;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // Fields are compared in the same order that hashCode folds them, and a null on both sides
        // counts as equal.
        if (this == other) {
            return true;
        }
        // The class is final, so a match here always means the other object is exactly a Name.
        if (!(other instanceof Name)) {
            return false;
        }
        Name name = (Name) other;
        if (!Intrinsics.areEqual(arabic, name.arabic)) {
            return false;
        }
        if (!Intrinsics.areEqual(german, name.german)) {
            return false;
        }
        if (!Intrinsics.areEqual(spanish, name.spanish)) {
            return false;
        }
        if (!Intrinsics.areEqual(french, name.french)) {
            return false;
        }
        if (!Intrinsics.areEqual(hindi, name.hindi)) {
            return false;
        }
        if (!Intrinsics.areEqual(italian, name.italian)) {
            return false;
        }
        if (!Intrinsics.areEqual(portuguese, name.portuguese)) {
            return false;
        }
        if (!Intrinsics.areEqual(russian, name.russian)) {
            return false;
        }
        if (!Intrinsics.areEqual(thai, name.thai)) {
            return false;
        }
        if (!Intrinsics.areEqual(china, name.china)) {
            return false;
        }
        if (!Intrinsics.areEqual(english, name.english)) {
            return false;
        }
        if (!Intrinsics.areEqual(chinese, name.chinese)) {
            return false;
        }
        if (!Intrinsics.areEqual(vietnamese, name.vietnamese)) {
            return false;
        }
        if (!Intrinsics.areEqual(indonesian, name.indonesian)) {
            return false;
        }
        if (!Intrinsics.areEqual(japanese, name.japanese)) {
            return false;
        }
        if (!Intrinsics.areEqual(korean, name.korean)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Each step adds a field's hash, counting null as 0, then multiplies by 31, and int
        // overflow simply wraps. For example, an all-null Name hashes to 0, and one with only
        // korean "a" hashes to 97, since korean is added last without a multiply.
        int result = (arabic == null ? 0 : arabic.hashCode()) * 31;
        result = (result + (german == null ? 0 : german.hashCode())) * 31;
        result = (result + (spanish == null ? 0 : spanish.hashCode())) * 31;
        result = (result + (french == null ? 0 : french.hashCode())) * 31;
        result = (result + (hindi == null ? 0 : hindi.hashCode())) * 31;
        result = (result + (italian == null ? 0 : italian.hashCode())) * 31;
        result = (result + (portuguese == null ? 0 : portuguese.hashCode())) * 31;
        result = (result + (russian == null ? 0 : russian.hashCode())) * 31;
        result = (result + (thai == null ? 0 : thai.hashCode())) * 31;
        result = (result + (china == null ? 0 : china.hashCode())) * 31;
        result = (result + (english == null ? 0 : english.hashCode())) * 31;
        result = (result + (chinese == null ? 0 : chinese.hashCode())) * 31;
        result = (result + (vietnamese == null ? 0 : vietnamese.hashCode())) * 31;
        result = (result + (indonesian == null ? 0 : indonesian.hashCode())) * 31;
        result = (result + (japanese == null ? 0 : japanese.hashCode())) * 31;
        return result + (korean == null ? 0 : korean.hashCode());
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        // Arguments alternate label and value, so the text lists every field in the order ar, de,
        // es, fr, hi, it, pt, ru, th, cn, en, zh, vi, id, ja, ko and closes with ")".
        java.lang.StringBuilder builder = ExceptionUtils.startBuilder("Name(ar=", arabic, ", de=", german, ", es=");
        ExceptionUtils.appendFields(builder, spanish, ", fr=", french, ", hi=");
        ExceptionUtils.appendFields(builder, hindi, ", it=", italian, ", pt=");
        ExceptionUtils.appendFields(builder, portuguese, ", ru=", russian, ", th=");
        ExceptionUtils.appendFields(builder, thai, ", cn=", china, ", en=");
        ExceptionUtils.appendFields(builder, english, ", zh=", chinese, ", vi=");
        ExceptionUtils.appendFields(builder, vietnamese, ", id=", indonesian, ", ja=");
        return ExceptionUtils.appendAndFinish(builder, japanese, ", ko=", korean, ")");
    }
    
    public final void setSpanish(@org.jetbrains.annotations.Nullable()
    java.lang.String spanish) {
        this.spanish = spanish;
    }
    
    public final void setFrench(@org.jetbrains.annotations.Nullable()
    java.lang.String french) {
        this.french = french;
    }
    
    public final void setHindi(@org.jetbrains.annotations.Nullable()
    java.lang.String hindi) {
        this.hindi = hindi;
    }
    
    public final void setIndonesian(@org.jetbrains.annotations.Nullable()
    java.lang.String indonesian) {
        this.indonesian = indonesian;
    }
    
    public final void setItalian(@org.jetbrains.annotations.Nullable()
    java.lang.String italian) {
        this.italian = italian;
    }
    
    /**
     * 65535 is 0xFFFF, whose set bits include 0x400, so the English field is null and the new
     * instance is entirely empty.
     */
    public Name() {
        this(null, 65535);
    }
    
    /**
     * Only bit 0x400 of mask is read and all other bits are ignored: new Name("Moon", 0) keeps
     * "Moon" as English, while new Name("Moon", 0x400) leaves it null.
     */
    public Name(@org.jetbrains.annotations.Nullable()
    java.lang.String english, int mask) {
        super();
        // Bit 0x400 marks the English name as not given
        java.lang.String englishName = (mask & 0x400) != 0 ? null : english;
        // Every other field starts null whatever mask holds, so languages besides English are set
        // only through setters.
        arabic = null;
        german = null;
        spanish = null;
        french = null;
        hindi = null;
        italian = null;
        portuguese = null;
        russian = null;
        thai = null;
        china = null;
        this.english = englishName;
        chinese = null;
        vietnamese = null;
        indonesian = null;
        japanese = null;
        korean = null;
    }
}
