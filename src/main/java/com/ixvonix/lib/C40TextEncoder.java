package com.ixvonix.lib;

public final class C40TextEncoder extends AnalyticsLogger {

    public final int mode;

    public C40TextEncoder(int mode) {
        super(10);
        this.mode = mode;
    }

    @Override
    public void encode(EncodeState encodeState) {
        switch (this.mode) {
            case 1:
                StringBuilder sb = new StringBuilder();
                while (encodeState.hasMoreCharacters()) {
                    char cA = encodeState.currentChar();
                    encodeState.pos++;
                    encodeChar(cA, sb);
                    if (sb.length() % 3 == 0) {
                        writeNextTriplet(encodeState, sb);
                        int i = encodeState.pos;
                        if (Checks.countConsecutiveDigits(encodeState.message, i, 3) != 3) {
                            encodeState.newEncoding = 0;
                            break;
                        }
                    }
                }
                finish(encodeState, sb);
                break;
            default:
                super.encode(encodeState);
                break;
        }
    }

    @Override
    public final int getCodewordCount() {
        switch (this.mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public void finish(EncodeState encodeState, StringBuilder sb) {
        switch (this.mode) {
            case 1:
                StringBuilder sb2 = encodeState.codewords;
                encodeState.updateSymbolInfo(sb2.length());
                int i = encodeState.symbolInfo.b - sb2.length();
                int length = sb.length();
                encodeState.pos -= length;
                String str = encodeState.message;
                if (str.length() - encodeState.skipAtEnd - encodeState.pos > 1 || i > 1 || str.length() - encodeState.skipAtEnd - encodeState.pos != i) {
                    encodeState.writeCodeword('\u00fe');
                }
                if (encodeState.newEncoding < 0) {
                    encodeState.newEncoding = 0;
                    return;
                }
                return;
            default:
                super.finish(encodeState, sb);
                return;
        }
    }

    @Override
    public final int encodeChar(char c, StringBuilder sb) {
        switch (this.mode) {
            case 0:
                if (c == ' ') {
                    sb.append((char) 3);
                } else if (c >= '0' && c <= '9') {
                    sb.append((char) (c - ','));
                } else if (c >= 'a' && c <= 'z') {
                    sb.append((char) (c - 'S'));
                } else {
                    if (c < ' ') {
                        sb.append((char) 0);
                        sb.append(c);
                    } else if (c >= '!' && c <= '/') {
                        sb.append((char) 1);
                        sb.append((char) (c - '!'));
                    } else if (c >= ':' && c <= '@') {
                        sb.append((char) 1);
                        sb.append((char) (c - '+'));
                    } else if (c >= '[' && c <= '_') {
                        sb.append((char) 1);
                        sb.append((char) (c - 'E'));
                    } else if (c == '`') {
                        sb.append((char) 2);
                        sb.append((char) (c - '`'));
                    } else if (c >= 'A' && c <= 'Z') {
                        sb.append((char) 2);
                        sb.append((char) (c - '@'));
                    } else {
                        if (c < '{' || c > 127) {
                            sb.append("\u0001\u001e");
                            return encodeChar((char) (c - 128), sb) + 2;
                        }
                        sb.append((char) 2);
                        sb.append((char) (c - '`'));
                    }
                    return 2;
                }
                return 1;
            default:
                if (c == '\r') {
                    sb.append((char) 0);
                } else if (c != ' ') {
                    if (c != '*') {
                        if (c != '>') {
                            if (c >= '0' && c <= '9') {
                                sb.append((char) (c - ','));
                            } else if (c >= 'A' && c <= 'Z') {
                                sb.append((char) (c - '3'));
                            } else {
                                Checks.illegalCharacter(c);
                                throw null;
                            }
                        } else {
                            sb.append((char) 2);
                        }
                    } else {
                        sb.append((char) 1);
                    }
                } else {
                    sb.append((char) 3);
                }
                return 1;
        }
    }
}
