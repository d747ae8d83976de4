// Stand-in for Qiyu's YSFOptions (com.qiyukf.unicorn.api): SDK options.
package com.qiyukf.unicorn.api;

public class YSFOptions {
}
