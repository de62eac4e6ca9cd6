/*
 * Mutable pair of a section and a field used as a value key. Equality compares both by reference.
 * hashCode is the section's hash times 31 plus the field's hash, with 0 for a null field.
 */
package com.ixvonix.lib;

public final class SectionFieldMapping2 {

    public MappingSection section;

    public MappingField field;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionFieldMapping2)) {
            return false;
        }
        SectionFieldMapping2 sectionFieldMapping2 = (SectionFieldMapping2) obj;
        return this.section == sectionFieldMapping2.section && this.field == sectionFieldMapping2.field;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.section.hashCode() * 31;
        MappingField mappingField = this.field;
        return hashCode + (mappingField == null ? 0 : mappingField.hashCode());
    }

    @Override
    public final String toString() {
        return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }
}
