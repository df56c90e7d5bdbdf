package unnamed;

public class StringDecoder {
  public static final String[] buffer =  new String[2];

  static {
    buffer[0] = "";
    buffer[1] = "";
  }
  
  
  public static String decrypt(long packedStringSeedAndSecret) {
    // the low 32 bits are hashed into the starting state, the high 32 bits carry the key
    final long plaintextStringSeedIsLong = 0xffffffffL & packedStringSeedAndSecret;
    final long mixedSeed = (plaintextStringSeedIsLong ^ plaintextStringSeedIsLong >>> 33) * 7109453100751455733L;
    final long seedHash = StringCipher.mix((mixedSeed ^ mixedSeed >>> 28) * -3808689974395783757L >>> 32);
    final long initialState = StringCipher.mix(seedHash);
    final int plaintextStringSeedInt = (int)(packedStringSeedAndSecret >>> 32
        ^ seedHash >>> 32 & 0xffffL
        ^ initialState >>> 16 & ~0xffffL
    );
    
    long pszObfuscatedSecretOut = StringCipher.step(plaintextStringSeedInt, buffer, initialState);
    // the first step yields the string length in bits 32..47
    final int szPlaintextStringLength = (int)((pszObfuscatedSecretOut >>> 32)&0xffffL);
    final char[] encodedString = new char[szPlaintextStringLength];
    
    for (int charPos = 0; charPos < szPlaintextStringLength; ++charPos)
    {
      pszObfuscatedSecretOut = StringCipher.step(plaintextStringSeedInt + charPos + 1, buffer, pszObfuscatedSecretOut);
      encodedString[charPos] = (char)((pszObfuscatedSecretOut >>> 32)&0xffffL);
    }
    return new String(encodedString);
    
  }
}
