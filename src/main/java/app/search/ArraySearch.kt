package app.search

object ArraySearch
{
	@JvmField val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
	@JvmField val EMPTY_INTS = IntArray(0)

	// Searches a[0 until size], which must be sorted ascending. Returns the match index, or
	// -(insertion point) - 1 when absent, e.g. key 5 in [1,3,7] gives -3.
	@JvmStatic
	fun binarySearchInt(size: Int, key: Int, a: IntArray): Int
	{
		var lo: Int = 0
		var hi: Int = size - 1

		while (true)
		{
			if (lo > hi) return lo.inv()
			// ushr keeps the midpoint correct even when lo + hi overflows Int.
			val mid: Int = (lo + hi).ushr(1)
			val x: Int = a[mid]
			if (x < key)
				lo = mid + 1
			else if (x > key)
				hi = mid - 1
			else
				return mid
		}
	}

	@JvmStatic
	fun binarySearchLong(a: LongArray, size: Int, key: Long): Int
	{
		var lo: Int = 0
		var hi: Int = size - 1

		while (true)
		{
			if (lo > hi) return lo.inv()
			val mid: Int = (lo + hi).ushr(1)
			val x: Long = a[mid]
			if (x < key)
				lo = mid + 1
			else if (x > key)
				hi = mid - 1
			else
				return mid
		}
	}
}
