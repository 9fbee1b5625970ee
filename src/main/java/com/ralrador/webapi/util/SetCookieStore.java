package com.ralrador.webapi.util;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieIdentityComparator;

/**
 * Cookie jar of one HttpClient. Cookies are kept in a set keyed by name, domain and path, so a
 * Set-Cookie for the same cookie replaces the old value. An expired cookie is dropped when added.
 */
public class SetCookieStore implements CookieStore {

	private final TreeSet<Cookie> cookies = new TreeSet<Cookie>(new CookieIdentityComparator());

	public SetCookieStore() {
	}

	@Override
	public synchronized void addCookie(Cookie cookie) {
		if (cookie != null) {
			cookies.remove(cookie);
			if (!cookie.isExpired(new Date())) {
				cookies.add(cookie);
			}
		}
	}

	@Override
	public synchronized List<Cookie> getCookies() {
		// A copy, so callers can walk it while the client adds cookies.
		return new ArrayList<Cookie>(cookies);
	}

	@Override
	public synchronized boolean clearExpired(Date date) {
		if (date == null) {
			return false;
		}
		boolean removed = false;
		for (Iterator<Cookie> it = cookies.iterator(); it.hasNext();) {
			if (it.next().isExpired(date)) {
				it.remove();
				removed = true;
			}
		}
		return removed;
	}

	@Override
	public synchronized void clear() {
		cookies.clear();
	}
}
