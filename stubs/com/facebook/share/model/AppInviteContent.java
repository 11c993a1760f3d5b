// Plain stand-in for the Facebook SDK (a sign-in service); see README.
package com.facebook.share.model;

public class AppInviteContent
{
	private final String _applinkUrl;

	private AppInviteContent(String applinkUrl)
	{
		_applinkUrl = applinkUrl;
	}

	public String getApplinkUrl()
	{
		return _applinkUrl;
	}

	public static class Builder
	{
		private String _applinkUrl;

		public Builder setApplinkUrl(String applinkUrl)
		{
			_applinkUrl = applinkUrl;
			return this;
		}

		public AppInviteContent build()
		{
			return new AppInviteContent(_applinkUrl);
		}
	}
}
