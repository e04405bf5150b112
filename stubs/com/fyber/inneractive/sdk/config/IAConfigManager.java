// Stand-in for the Fyber Marketplace SDK's config manager (com.fyber.inneractive.sdk.config.IAConfigManager): type only, which the
// ad-monitoring SDK's bridge names.
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
