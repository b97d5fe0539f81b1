/*
 * Keeps the selected package name and a one-element channel list derived from it, both as shared
 * static state. The static block starts channels with alipayChannel, and setSelectedPackage
 * replaces the list every time the selection changes.
 */
package app.paychannel;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import channel.ChannelRegistry;

public class PayChannels {
    public static final ChannelRegistry.PayChannel alipayChannel =
      new ChannelRegistry.PayChannel("com.eg.android.AlipayGphone", 73, "");
  public static List<ChannelRegistry.PayChannel> channels;
  public static String selectedPackage = "";
  public static final ChannelRegistry.PayChannel walletChannel =
      new ChannelRegistry.PayChannel("hk.alipay.wallet", 40, "");

  static {
    List<ChannelRegistry.PayChannel> list = Collections.singletonList(alipayChannel);
    channels = list;
  }

  public static String getSelectedPackage() {
    return selectedPackage;
  }

  public static boolean isSelectionEmpty() {
    // True when selectedPackage is null or zero length; the second test matches that same case
    // again.
    return TextUtils.isEmpty(selectedPackage) || TextUtils.equals("", selectedPackage);
  }

  public static void setSelectedPackage(String pkg) {
    // pkg must not be null: the field is assigned first, then switching on a null String throws
    // NullPointerException and leaves channels unchanged.
    selectedPackage = pkg;
    // An empty package selects the wallet channel, anything else the alipay channel
    switch (pkg) {
      case "":
        channels = Collections.singletonList(walletChannel);
        break;
      default:
        channels = Collections.singletonList(alipayChannel);
        break;
    }
  }
}
