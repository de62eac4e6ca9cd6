// Stands in for Smaato's SDK (the SDK can't be had): a VAST ad verification; Builder gathers its
// parts while parsing.
package com.smaato.sdk.video.vast.model;

public class Verification {
    public static class Builder {
        public String verificationParameters;

        public Builder setVerificationParameters(String verificationParameters) {
            this.verificationParameters = verificationParameters;
            return this;
        }
    }
}
