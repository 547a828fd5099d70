/*
 * Defines tuple types of two to seven elements, their value implementations, and static helpers
 * that filter, zip and unzip collections of tuples. Each TupleN interface extends the one below
 * it, and each TupleNImpl extends the one below it. A larger tuple can therefore be used wherever
 * a smaller one is accepted, and it inherits the earlier fields and the earlier equality checks.
 * The filterOnN helpers turn a predicate on one position into a predicate on whole tuples. The zip
 * overloads walk several iterables in step into a list of tuples, and the unzipN methods go the
 * other way, building one list per position.
 */
package org.bitbucket.rallera.lang;

import java.util.Iterator;
import java.util.List;

import org.bitbucket.rallera.Dollar;
import org.bitbucket.rallera.Preconditions;
import org.bitbucket.rallera.functions.Predicate;

/**
 * Abstract, so it cannot be instantiated directly; it serves as a namespace for the nested tuple
 * types and the static helpers.
 */
public abstract class Tuples {

	public interface Tuple2<A, B> {
		A get_1();

		B get_2();
	}

	/**
	 * Immutable-reference pair: both fields are final, but the objects they point to may still be
	 * mutable. The public fields and the getters return the same values.
	 */
	public static class Tuple2Impl<A, B> implements Tuple2<A, B> {
		public final A _1;
		public final B _2;

		public Tuple2Impl(A _1, B _2) {
			this._1 = _1;
			this._2 = _2;
		}

		@Override
		public A get_1() {
			return _1;
		}

		public B get_2() {
			return _2;
		}

		/**
		 * Requires the exact same runtime class, so a Tuple2Impl never equals a Tuple3Impl, even
		 * when their first two elements match. Elements are compared with ObjectUtil.equal.
		 */
		@Override
		public boolean equals(Object obj) {
			if (obj != null) {
				if (obj.getClass().equals(this.getClass())) {
					// The cast is sound because the class check above guarantees obj is this same
					// implementation class.
					Tuple2<?, ?> other = (Tuple2<?, ?>) obj;
					return ObjectUtil.equal(_1, other.get_1()) && ObjectUtil.equal(_2, other.get_2());
				}
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Derived from both elements through ObjectUtil, so two tuples that are equal here
			// also produce the same hash.
			return ObjectUtil.hashCode(_1, _2);
		}

		@Override
		public String toString() {
			return ObjectUtil.toString("Tuple2", _1, _2);
		}
	}

	public interface Tuple3<A, B, C> extends Tuple2<A, B> {
		public C get_3();
	}

	/**
	 * Adds the third element on top of Tuple2Impl. Construction goes through the superclass, so _1
	 * and _2 are set by the Tuple2Impl constructor.
	 */
	public static class Tuple3Impl<A, B, C> extends Tuple2Impl<A, B> implements Tuple3<A, B, C> {
		public final C _3;

		public Tuple3Impl(A _1, B _2, C _3) {
			super(_1, _2);
			this._3 = _3;
		}

		@Override
		public C get_3() {
			return _3;
		}

		/**
		 * The instanceof test only guards the cast. super.equals still applies the exact-class
		 * check, so equality needs the same class plus equal first, second and third elements. The
		 * deeper Impl classes repeat this chain one level at a time.
		 */
		public boolean equals(Object obj) {
			if (obj instanceof Tuple3) {
				Tuple3<?, ?, ?> other = (Tuple3<?, ?, ?>) obj;
				// super.equals runs first and short-circuits, so the third element is compared
				// only when the class and the first two elements already match.
				return super.equals(obj) && ObjectUtil.equal(_3, other.get_3());
			}
			return false;
		}

		@Override
		public int hashCode() {
			return ObjectUtil.hashCode(_1, _2, _3);
		}

		@Override
		public String toString() {
			return ObjectUtil.toString("Tuple3", _1, _2, _3);
		}
	}

	public interface Tuple4<A, B, C, D> extends Tuple3<A, B, C> {
		D get_4();
	}

	/**
	 * Four-element tuple built on Tuple3Impl, so its equality walks Tuple4Impl, Tuple3Impl and
	 * then Tuple2Impl before comparing _4.
	 */
	public static class Tuple4Impl<A, B, C, D> extends Tuple3Impl<A, B, C> implements Tuple4<A, B, C, D> {

		public final D _4;

		public Tuple4Impl(A _1, B _2, C _3, D _4) {
			super(_1, _2, _3);
			this._4 = _4;
		}

		public D get_4() {
			return _4;
		}

		public boolean equals(Object obj) {
			if (obj instanceof Tuple4) {
				Tuple4<?, ?, ?, ?> other = (Tuple4<?, ?, ?, ?>) obj;
				return super.equals(obj) && ObjectUtil.equal(_4, other.get_4());
			}
			return false;
		}

		@Override
		public int hashCode() {
			return ObjectUtil.hashCode(_1, _2, _3, _4);
		}

		@Override
		public String toString() {
			return ObjectUtil.toString("Tuple4", _1, _2, _3, _4);
		}
	}

	public interface Tuple5<A, B, C, D, E> extends Tuple4<A, B, C, D> {
		E get_5();
	}

	/**
	 * Five-element tuple; constructor, equality and hashing follow the same layering as the
	 * smaller tuples, adding _5 last.
	 */
	public static class Tuple5Impl<A, B, C, D, E> extends Tuple4Impl<A, B, C, D> implements Tuple5<A, B, C, D, E> {
		public final E _5;

		public Tuple5Impl(A _1, B _2, C _3, D _4, E _5) {
			super(_1, _2, _3, _4);
			this._5 = _5;
		}

		public E get_5() {
			return _5;
		}

		public boolean equals(Object obj) {
			if (obj instanceof Tuple5) {
				Tuple5<?, ?, ?, ?, ?> other = (Tuple5<?, ?, ?, ?, ?>) obj;
				return super.equals(obj) && ObjectUtil.equal(_5, other.get_5());
			}
			return false;
		}

		@Override
		public int hashCode() {
			return ObjectUtil.hashCode(_1, _2, _3, _4, _5);
		}

		@Override
		public String toString() {
			return ObjectUtil.toString("Tuple5", _1, _2, _3, _4, _5);
		}
	}

	public interface Tuple6<A, B, C, D, E, F> extends Tuple5<A, B, C, D, E> {
		F get_6();
	}

	/**
	 * Six-element tuple layered on Tuple5Impl in the same way.
	 */
	public static class Tuple6Impl<A, B, C, D, E, F> extends Tuple5Impl<A, B, C, D, E> implements Tuple6<A, B, C, D, E, F> {
		public final F _6;

		public Tuple6Impl(A _1, B _2, C _3, D _4, E _5, F _6) {
			super(_1, _2, _3, _4, _5);
			this._6 = _6;
		}

		public F get_6() {
			return _6;
		}

		public boolean equals(Object obj) {
			if (obj instanceof Tuple6) {
				Tuple6<?, ?, ?, ?, ?, ?> other = (Tuple6<?, ?, ?, ?, ?, ?>) obj;
				return super.equals(obj) && ObjectUtil.equal(_6, other.get_6());
			}
			return false;
		}

		@Override
		public int hashCode() {
			return ObjectUtil.hashCode(_1, _2, _3, _4, _5, _6);
		}

		@Override
		public String toString() {
			return ObjectUtil.toString("Tuple6", _1, _2, _3, _4, _5, _6);
		}
	}

	public interface Tuple7<A, B, C, D, E, F, G> extends Tuple6<A, B, C, D, E, F> {
		G get_7();
	}

	/**
	 * Seven-element tuple and the largest arity defined here. Its equals runs the whole chain down
	 * to the class check in Tuple2Impl.
	 */
	public static class Tuple7Impl<A, B, C, D, E, F, G> extends Tuple6Impl<A, B, C, D, E, F> implements Tuple7<A, B, C, D, E, F, G> {
		public final G _7;

		public Tuple7Impl(A _1, B _2, C _3, D _4, E _5, F _6, G _7) {
			super(_1, _2, _3, _4, _5, _6);
			this._7 = _7;
		}

		public G get_7() {
			return _7;
		}

		public boolean equals(Object obj) {
			if (obj instanceof Tuple7) {
				Tuple7<?, ?, ?, ?, ?, ?, ?> other = (Tuple7<?, ?, ?, ?, ?, ?, ?>) obj;
				return super.equals(obj) && ObjectUtil.equal(_7, other.get_7());
			}
			return false;
		}

		@Override
		public int hashCode() {
			return ObjectUtil.hashCode(_1, _2, _3, _4, _5, _6, _7);
		}

		@Override
		public String toString() {
			return ObjectUtil.toString("Tuple7", _1, _2, _3, _4, _5, _6, _7);
		}
	}

	/**
	 * Keeps the tuples whose first element passes filter. Because Tuple3 through Tuple7 extend
	 * Tuple2, this accepts a list of tuples of any arity. Both arguments are checked for null
	 * before Dollar is used.
	 */
	public static <A, T extends Tuple2<A, ?>> Iterable<T> filterOn1(List<T> list, final Predicate<A> filter) {
		Preconditions.requireNotNull(list, "List cannot be null");
		Preconditions.requireNotNull(filter, "Filter cannot be null");
		// The anonymous predicate reads only get_1 from each tuple and leaves the selection to
		// Dollar's filter. For example, with a predicate that keeps even values, [(1,"a"),(2,"b")]
		// yields only (2,"b").
		return Dollar.$(list).filter(new Predicate<T>() {
			@Override
			public boolean test(T tuple) {
				return filter.test(tuple.get_1());
			}
		});
	}

	/**
	 * Same as filterOn1 but tests the second element; any tuple of arity two or more qualifies.
	 */
	public static <B, T extends Tuple2<?, B>> Iterable<T> filterOn2(List<T> list, final Predicate<B> filter) {
		Preconditions.requireNotNull(list, "List cannot be null");
		Preconditions.requireNotNull(filter, "Filter cannot be null");
		return Dollar.$(list).filter(new Predicate<T>() {
			@Override
			public boolean test(T tuple) {
				return filter.test(tuple.get_2());
			}
		});
	}

	/**
	 * Tests the third element; T must be at least a Tuple3, which the compiler enforces through
	 * the bound.
	 */
	public static <C, T extends Tuple3<?, ?, C>> Iterable<T> filterOn3(List<T> list, final Predicate<C> filter) {
		Preconditions.requireNotNull(list, "List cannot be null");
		Preconditions.requireNotNull(filter, "Filter cannot be null");
		return Dollar.$(list).filter(new Predicate<T>() {
			@Override
			public boolean test(T tuple) {
				return filter.test(tuple.get_3());
			}
		});
	}

	/**
	 * Tests the fourth element of tuples of arity four or more.
	 */
	public static <D, T extends Tuple4<?, ?, ?, D>> Iterable<T> filterOn4(List<T> list, final Predicate<D> filter) {
		Preconditions.requireNotNull(list, "List cannot be null");
		Preconditions.requireNotNull(filter, "Filter cannot be null");
		return Dollar.$(list).filter(new Predicate<T>() {
			@Override
			public boolean test(T tuple) {
				return filter.test(tuple.get_4());
			}
		});
	}

	/**
	 * Tests the fifth element of tuples of arity five or more.
	 */
	public static <E, T extends Tuple5<?, ?, ?, ?, E>> Iterable<T> filterOn5(List<T> list, final Predicate<E> filter) {
		Preconditions.requireNotNull(list, "List cannot be null");
		Preconditions.requireNotNull(filter, "Filter cannot be null");
		return Dollar.$(list).filter(new Predicate<T>() {
			@Override
			public boolean test(T tuple) {
				return filter.test(tuple.get_5());
			}
		});
	}

	/**
	 * Tests the sixth element of tuples of arity six or more.
	 */
	public static <F, T extends Tuple6<?, ?, ?, ?, ?, F>> Iterable<T> filterOn6(List<T> list, final Predicate<F> filter) {
		Preconditions.requireNotNull(list, "List cannot be null");
		Preconditions.requireNotNull(filter, "Filter cannot be null");
		return Dollar.$(list).filter(new Predicate<T>() {
			@Override
			public boolean test(T tuple) {
				return filter.test(tuple.get_6());
			}
		});
	}

	/**
	 * Tests the seventh element; only Tuple7 values fit the bound.
	 */
	public static <G, T extends Tuple7<?, ?, ?, ?, ?, ?, G>> Iterable<T> filterOn7(List<T> list, final Predicate<G> filter) {
		Preconditions.requireNotNull(list, "List cannot be null");
		Preconditions.requireNotNull(filter, "Filter cannot be null");
		return Dollar.$(list).filter(new Predicate<T>() {
			@Override
			public boolean test(T tuple) {
				return filter.test(tuple.get_7());
			}
		});
	}

	/**
	 * Delegates to unzip2. The deeper unzipN methods call this to collect their first two lists.
	 */
	public static <A, B> Tuple2<List<A>, List<B>> unzip(Iterable<? extends Tuple2<A, B>> tuples) {
		return unzip2(tuples);
	}

	/**
	 * Single pass that appends each tuple's first element to list1 and its second to list2. Both
	 * lists therefore keep the input order and have equal length; an empty input gives two empty
	 * lists.
	 */
	public static <A, B> Tuple2<List<A>, List<B>> unzip2(Iterable<? extends Tuple2<A, B>> tuples) {
		List<A> list1 = Lists.newList();
		List<B> list2 = Lists.newList();
		for (Tuple2<A, B> tuple : tuples) {
			list1.add(tuple.get_1());
			list2.add(tuple.get_2());
		}
		return org.bitbucket.rallera.lang.Tuple.of(list1, list2);
	}

	/**
	 * Reuses unzip for the first two lists and then iterates tuples again for the third. The
	 * iterable must therefore support being traversed more than once and must yield the same
	 * sequence each time. For example, [(1,"a",true),(2,"b",false)] gives
	 * ([1,2],["a","b"],[true,false]).
	 */
	public static <A, B, C> Tuple3<List<A>, List<B>, List<C>> unzip3(Iterable<? extends Tuple3<A, B, C>> tuples) {
		List<C> list3 = Lists.newList();
		Tuple2<List<A>, List<B>> result = unzip(tuples);
		for (Tuple3<A, B, C> tuple : tuples) {
			list3.add(tuple.get_3());
		}
		return org.bitbucket.rallera.lang.Tuple.of(result.get_1(), result.get_2(), list3);
	}

	/**
	 * Builds on unzip3 and makes one more pass for the fourth element, so tuples is traversed
	 * three times in total.
	 */
	public static <A, B, C, D> Tuple4<List<A>, List<B>, List<C>, List<D>> unzip4(Iterable<? extends Tuple4<A, B, C, D>> tuples) {
		List<D> list4 = Lists.newList();
		Tuple3<List<A>, List<B>, List<C>> result = unzip3(tuples);
		for (Tuple4<A, B, C, D> tuple : tuples) {
			list4.add(tuple.get_4());
		}
		return org.bitbucket.rallera.lang.Tuple.of(result.get_1(), result.get_2(), result.get_3(), list4);
	}

	/**
	 * Builds on unzip4 plus one more pass, four traversals in total.
	 */
	public static <A, B, C, D, E> Tuple5<List<A>, List<B>, List<C>, List<D>, List<E>> unzip5(Iterable<? extends Tuple5<A, B, C, D, E>> tuples) {
		List<E> list5 = Lists.newList();
		Tuple4<List<A>, List<B>, List<C>, List<D>> result = unzip4(tuples);
		for (Tuple5<A, B, C, D, E> tuple : tuples) {
			list5.add(tuple.get_5());
		}
		return org.bitbucket.rallera.lang.Tuple.of(result.get_1(), result.get_2(), result.get_3(), result.get_4(), list5);
	}

	/**
	 * Builds on unzip5 plus one more pass; the result is assembled with Tuple.t.
	 */
	public static <A, B, C, D, E, F> Tuple6<List<A>, List<B>, List<C>, List<D>, List<E>, List<F>> unzip6(Iterable<? extends Tuple6<A, B, C, D, E, F>> tuples) {
		List<F> list6 = Lists.newList();
		Tuple5<List<A>, List<B>, List<C>, List<D>, List<E>> result = unzip5(tuples);
		for (Tuple6<A, B, C, D, E, F> tuple : tuples) {
			list6.add(tuple.get_6());
		}
		return org.bitbucket.rallera.lang.Tuple.t(result.get_1(), result.get_2(), result.get_3(), result.get_4(), result.get_5(), list6);
	}

	/**
	 * Builds on unzip6 plus one more pass, so the input is traversed six times: once in unzip2 and
	 * once at each level from three to seven.
	 */
	public static <A, B, C, D, E, F, G> Tuple7<List<A>, List<B>, List<C>, List<D>, List<E>, List<F>, List<G>> unzip7(Iterable<? extends Tuple7<A, B, C, D, E, F, G>> tuples) {
		List<G> list7 = Lists.newList();
		Tuple6<List<A>, List<B>, List<C>, List<D>, List<E>, List<F>> result = unzip6(tuples);
		for (Tuple7<A, B, C, D, E, F, G> tuple : tuples) {
			list7.add(tuple.get_7());
		}
		return org.bitbucket.rallera.lang.Tuple.t(result.get_1(), result.get_2(), result.get_3(), result.get_4(), result.get_5(), result.get_6(), list7);
	}

	/**
	 * Pairs elements by position and stops as soon as either iterable runs out, so the result
	 * length is the shorter input's length. For example, [1,2,3] with ["a","b"] gives
	 * [(1,"a"),(2,"b")] and leaves 3 unread.
	 */
	public static <A, B> List<Tuple2<A, B>> zip(Iterable<A> firstList, Iterable<B> secondList) {
		List<Tuple2<A, B>> list = Lists.newList();
		Iterator<A> aIter = firstList.iterator();
		Iterator<B> bIter = secondList.iterator();
		// The short-circuit matters: when aIter is exhausted, bIter.hasNext is not even called,
		// and next is called on both iterators only after both report more elements.
		while (aIter.hasNext() && bIter.hasNext()) {
			list.add(org.bitbucket.rallera.lang.Tuple.of(aIter.next(), bIter.next()));
		}
		return list;
	}

	/**
	 * Three-way version; the loop ends at the shortest of the three inputs.
	 */
	public static <A, B, C> List<Tuple3<A, B, C>> zip(Iterable<A> firstList, Iterable<B> secondList, Iterable<C> thirdList) {
		List<Tuple3<A, B, C>> list = Lists.newList();
		Iterator<A> aIter = firstList.iterator();
		Iterator<B> bIter = secondList.iterator();
		Iterator<C> cIter = thirdList.iterator();
		while (aIter.hasNext() && bIter.hasNext() && cIter.hasNext()) {
			list.add(org.bitbucket.rallera.lang.Tuple.of(aIter.next(), bIter.next(), cIter.next()));
		}
		return list;
	}

	/**
	 * Four-way version with the same shortest-input rule.
	 */
	public static <A, B, C, D> List<Tuple4<A, B, C, D>> zip(Iterable<A> firstList, Iterable<B> secondList, Iterable<C> thirdList,
			Iterable<D> fourthList) {
		List<Tuple4<A, B, C, D>> list = Lists.newList();
		Iterator<A> aIter = firstList.iterator();
		Iterator<B> bIter = secondList.iterator();
		Iterator<C> cIter = thirdList.iterator();
		Iterator<D> dIter = fourthList.iterator();
		while (aIter.hasNext() && bIter.hasNext() && cIter.hasNext() && dIter.hasNext()) {
			list.add(org.bitbucket.rallera.lang.Tuple.of(aIter.next(), bIter.next(), cIter.next(), dIter.next()));
		}
		return list;
	}

	/**
	 * Five-way version with the same shortest-input rule.
	 */
	public static <A, B, C, D, E> List<Tuple5<A, B, C, D, E>> zip(Iterable<A> firstList, Iterable<B> secondList, Iterable<C> thirdList,
			Iterable<D> fourthList, Iterable<E> fifthList) {
		List<Tuple5<A, B, C, D, E>> list = Lists.newList();
		Iterator<A> aIter = firstList.iterator();
		Iterator<B> bIter = secondList.iterator();
		Iterator<C> cIter = thirdList.iterator();
		Iterator<D> dIter = fourthList.iterator();
		Iterator<E> eIter = fifthList.iterator();
		while (aIter.hasNext() && bIter.hasNext() && cIter.hasNext() && dIter.hasNext() && eIter.hasNext()) {
			list.add(org.bitbucket.rallera.lang.Tuple.of(aIter.next(), bIter.next(), cIter.next(), dIter.next(), eIter.next()));
		}
		return list;
	}

	/**
	 * Six-way version; the tuples are built with Tuple.t, as in unzip6.
	 */
	public static <A, B, C, D, E, F> List<Tuple6<A, B, C, D, E, F>> zip(Iterable<A> firstList, Iterable<B> secondList, Iterable<C> thirdList,
			Iterable<D> fourthList, Iterable<E> fifthList, Iterable<F> sixthList) {
		List<Tuple6<A, B, C, D, E, F>> list = Lists.newList();
		Iterator<A> aIter = firstList.iterator();
		Iterator<B> bIter = secondList.iterator();
		Iterator<C> cIter = thirdList.iterator();
		Iterator<D> dIter = fourthList.iterator();
		Iterator<E> eIter = fifthList.iterator();
		Iterator<F> fIter = sixthList.iterator();
		while (aIter.hasNext() && bIter.hasNext() && cIter.hasNext() && dIter.hasNext() && eIter.hasNext() && fIter.hasNext()) {
			list.add(org.bitbucket.rallera.lang.Tuple.t(aIter.next(), bIter.next(), cIter.next(), dIter.next(), eIter.next(), fIter.next()));
		}
		return list;
	}

	/**
	 * Seven-way version; every iterator must report another element before any of them is
	 * advanced.
	 */
	public static <A, B, C, D, E, F, G> List<Tuple7<A, B, C, D, E, F, G>> zip(Iterable<A> firstList, Iterable<B> secondList, Iterable<C> thirdList,
			Iterable<D> fourthList, Iterable<E> fifthList, Iterable<F> sixthList, Iterable<G> seventhList) {
		List<Tuple7<A, B, C, D, E, F, G>> list = Lists.newList();
		Iterator<A> aIter = firstList.iterator();
		Iterator<B> bIter = secondList.iterator();
		Iterator<C> cIter = thirdList.iterator();
		Iterator<D> dIter = fourthList.iterator();
		Iterator<E> eIter = fifthList.iterator();
		Iterator<F> fIter = sixthList.iterator();
		Iterator<G> gIter = seventhList.iterator();
		while (aIter.hasNext() && bIter.hasNext() && cIter.hasNext() && dIter.hasNext() && eIter.hasNext() && fIter.hasNext()
				&& gIter.hasNext()) {
			list.add(org.bitbucket.rallera.lang.Tuple.t(aIter.next(), bIter.next(), cIter.next(), dIter.next(), eIter.next(), fIter.next(), gIter.next()));
		}
		return list;
	}
}
