package unnamed;

public class StringDecoder {
  public static final String[] buffer =  new String[2];

  static {
    buffer[0] = "";
    buffer[1] = "";
  }
  
  
  public static String decrypt(long packedStringSeedAndSecret) {
    // the low 32 bits are hashed into the starting state, the high 32 bits carry the key
    final long seed = 0xffffffffL & packedStringSeedAndSecret;
    final long mixedSeed = (seed ^ seed >>> 33) * 7109453100751455733L;
    final long seedHash = StringCipher.mix((mixedSeed ^ mixedSeed >>> 28) * -3808689974395783757L >>> 32);
    final long initialState = StringCipher.mix(seedHash);
    final int key = (int)(packedStringSeedAndSecret >>> 32
        ^ seedHash >>> 32 & 0xffffL
        ^ initialState >>> 16 & ~0xffffL
    );
    
    long state = StringCipher.step(key, buffer, initialState);
    // the first step yields the string length in bits 32..47
    final int length = (int)((state >>> 32)&0xffffL);
    final char[] chars = new char[length];
    
    for (int charPos = 0; charPos < length; ++charPos)
    {
      state = StringCipher.step(key + charPos + 1, buffer, state);
      chars[charPos] = (char)((state >>> 32)&0xffffL);
    }
    return new String(chars);
    
  }
}
