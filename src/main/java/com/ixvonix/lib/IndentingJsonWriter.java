/*
 * Pretty-printing writer that tracks a nesting depth and, on each new line, repeats the configured
 * indent string once per level.
 */
package com.ixvonix.lib;

public final class IndentingJsonWriter extends EmptyResult {
   public int indentLevel;
   public final StringFormat json;

   public IndentingJsonWriter(DataOutputSink output, StringFormat json) {
      super(output);
      Intrinsics.checkNotNullParameter(json, "json");
      this.json = json;
   }

   @Override
   public void decreaseIndent() {
      this.indentLevel--;
   }

   @Override
   public void increaseIndent() {
      // Sets the inherited writingFirst flag, which newlineAndIndent clears again.
      this.writingFirst = true;
      this.indentLevel++;
   }

   @Override
   public void newlineAndIndent() {
      this.writingFirst = false;
      this.write("\n");
      int level = this.indentLevel;

      // At level 2 with a four-space indent, this writes the newline followed by eight spaces.
      for(int i = 0; i < level; ++i) {
         this.write(this.json.configuration.prettyPrintIndent);
      }

   }

   @Override
   public void writeSpace() {
      this.writeChar(' ');
   }
}
