/*
 * Immutable token response holding the token string, its expiration timestamp and an integer
 * response code, with value-based equals, hashCode and toString. The constructor takes the code
 * first and the token last, the reverse of the field order.
 */
package unnamed;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public TokenResult(int responseCode, long tokenExpirationTimestamp, String token) {
        super();
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof TokenResult)) {
            return false;
        }

        TokenResult result = (TokenResult)other;
        String token = this.token;
        // A null token equals only another null token, and expiration and code must also match.
        if((token == null ? result.token == null : token.equals(result.token)) && this.tokenExpirationTimestamp == result.tokenExpirationTimestamp) {
            int code = this.responseCode;
            if(code == 0 ? result.responseCode == 0 : code == result.responseCode) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        String token = this.token;
        int codeHash = 0;
        // Fields are mixed in the order token, expiration, code, each step an XOR then a multiply
        // by 1000003. A null token and a zero code contribute 0, and Integer.hashCode returns the
        // value itself, so a code hashes as its own number.
        int hash = ((token == null ? 0 : token.hashCode()) ^ 1_000_003) * 1_000_003;
        long expiration = this.tokenExpirationTimestamp;
        int withExpiration = hash ^ ((int)(expiration ^ (expiration >>> 32)));
        int code = this.responseCode;
        if(code != 0) {
            codeHash = Integer.hashCode(code);
        }

        return withExpiration * 1_000_003 ^ codeHash;
    }

    @Override
    public String toString() {
        String codeName;
        StringBuilder builder = new StringBuilder();
        builder.append("TokenResult{token=");
        builder.append(this.token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(this.tokenExpirationTimestamp);
        builder.append(", responseCode=");
        int code = this.responseCode;
        // Codes 2 and 3 print BAD_CONFIG and AUTH_ERROR. 0 and any code above 3 print "null"; for
        // example, code 7 ends the text with "responseCode=null}".
        if(code == 1) {
            codeName = "";
        }
        else {
            if(code != 2) {
                if(code != 3) {
                    codeName = "null";
                }
                else {
                    codeName = "AUTH_ERROR";
                }
            }
            else {
                codeName = "BAD_CONFIG";
            }
        }

        builder.append(codeName);
        builder.append("}");
        return builder.toString();
    }
}
