// Stand-in for the Fyber SDK's virtual-currency error (com.fyber.currency.VirtualCurrencyErrorResponse): type only, which the
// ad-monitoring SDK's bridge passes on.
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
}
