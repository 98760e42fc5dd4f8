/*
 * Stores a name with its pinyin, computed once at construction, and orders instances by that
 * pinyin.
 */
package com.yu.remote.bean;

import com.yu.remote.util.PinYinUtils;

	public class HaoHan implements Comparable<HaoHan> {
	
		public String name;
		public String pinyin;
		public HaoHan(String name) {
			this.name = name;
			pinyin=PinYinUtils.getPinyin(name);
		}
		
		@Override
		public int compareTo(HaoHan han) {
			
			// String comparison, so ordering is lexicographic by character code and
			// case-sensitive.
			return  pinyin.compareTo(han.pinyin);
		}

	}
