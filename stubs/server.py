#!/usr/bin/env python3
"""Stand-in for the app's servers, for runs and tests only: python3 stubs/server.py PORT

Users, codes, talks, follows and uploads live in memory; the feeds come from data.json.
It sends no SMS: it prints each code, and GET /sms?phone=P answers P's last code."""
import json, os, random, sys, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = json.load(open(os.path.join(HERE, 'data.json')))
users, passwords, codes, talks, follows, uploads = {}, {}, {}, [], {}, []


def ok(data=None):
    return {'code': 200, 'msg': 'ok', 'data': data}


def err(msg):
    return {'code': 400, 'msg': msg, 'data': None}


def window(items, start, count):
    return items[start:start + count] if start >= 0 and count > 0 else []


def listed(items, q):
    n, size = int(q['pageNum']), int(q['pageSize'])
    return {'total': len(items), 'list': window(items, (n - 1) * size, size)}


def by_phone(phone):
    return next((u for u in users.values() if u['phone'] == phone), None)


def send_code(q):
    if not q['phone']:
        return err('empty phone')
    codes[q['phone']] = '%06d' % random.randrange(10 ** 6)
    print('SMS to', q['phone'], 'code', codes[q['phone']], flush=True)
    return ok()


def login(q):
    phone, user = q['phone'], by_phone(q['phone'])
    if q['type'] == '1':
        return ok(user) if user and passwords.get(phone) == q['password'] else err('wrong phone or password')
    if codes.get(phone) != q['code']:
        return err('wrong code')
    if not user:
        user = users[len(users) + 1] = {'id': len(users) + 1, 'phone': phone, 'name': phone, 'avatar': ''}
    return ok(user)


def reset_password(q):
    phone = q['phone']
    if not by_phone(phone) or codes.get(phone) != q['code'] or q['password'] != q['confirmPassword']:
        return err('wrong code or passwords differ')
    passwords[phone] = q['password']
    return ok()


def update_user(q):
    user = users.get(q['id'])
    if not user:
        return err('no such user')
    user.update((k, q[k]) for k in user if k in q)
    return ok()


def publish(q):
    if not q['content']:
        return err('empty content')
    talks.append({'userId': int(q['userId']), 'content': q['content'],
                  'picture': q['picture'], 'time': int(time.time() * 1000)})
    return ok(talks[-1])


def follow(q):
    pair = int(q['userId']), int(q['followId'])
    if not set(pair) <= users.keys():
        return err('no such user')
    follows[pair] = True
    if q['isFollow'] != 'true':
        del follows[pair]
    return ok()


def follow_list(q):
    me, side = int(q['userId']), 0 if q['type'] == '1' else 1
    return ok(listed([users[pair[1 - side]] for pair in follows if pair[side] == me], q))


def upload(q):
    boundary = b'--' + q['ctype'].split('boundary=')[1].encode()
    uploads.append(q['body'].split(boundary)[1].split(b'\r\n\r\n', 1)[1][:-2])
    return 'http://%s/file?id=%d' % (q['host'], len(uploads) - 1)


ROUTES = {
    'country/all': lambda q: DATA['countries'],
    'calendar': lambda q: ok([e for e in DATA['calendar'] if all(e[k] == v for k, v in q.items() if k in e)]),
    'user': lambda q: ok(users[int(q['userId'])]) if int(q['userId']) in users else err('no such user'),
    'user/update': update_user,
    'talk/list': lambda q: ok(listed([t for t in talks[::-1] if t['userId'] == int(q['userId'])], q)),
    'talk/publish': publish,
    'follow': follow,
    'follow/is': lambda q: ok((int(q['userId']), int(q['followId'])) in follows),
    'follow/list': follow_list,
    'upload': upload,
    'file': lambda q: uploads[int(q['id'])],
    'code/send': send_code,
    'sms': lambda q: codes.get(q['phone'], ''),
    'password/reset': reset_password,
    'login': login,
    'flash': lambda q: listed(sorted(DATA['flash'], key=lambda f: f['time'], reverse=True), q),
    'game/list': lambda q: {'total': len(DATA['games']),
                            'list': window(DATA['games'], int(q['start']), int(q['count']))},
    'game/detail': lambda q: next((g for g in DATA['games'] if g['uniqueKey'] == q['uniqueKey']), None),
    'game/news': lambda q: listed(DATA['news'], q),
    'tickers': lambda q: listed(DATA['tickers'], q)['list'],
    'privacy.html': lambda q: open(os.path.join(HERE, 'privacy.html'), encoding='utf-8').read(),
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url, ctype = urlsplit(self.path), self.headers.get('Content-Type', '')
        path, body = url.path.strip('/'), self.rfile.read(int(self.headers.get('Content-Length') or 0))
        q = dict(parse_qsl(url.query, True), host=self.headers['Host'], ctype=ctype, body=body)
        try:
            q.update(json.loads(body) if 'json' in ctype else parse_qsl(body.decode(), True) if 'url' in ctype else {})
            out = ROUTES.get(path, lambda q: None)(q)
            status, out = (200, out) if out is not None else (404, 'not found')
        except Exception as e:
            status, out = 400, 'bad request: %r' % e
        out = out if isinstance(out, (str, bytes)) else json.dumps(out)
        out = out.encode() if isinstance(out, str) else out
        self.send_response(status)
        self.send_header('Content-Length', str(len(out)))
        self.end_headers()
        self.wfile.write(out)

    do_POST = do_GET


if __name__ == '__main__':
    ThreadingHTTPServer(('localhost', int(sys.argv[1])), Handler).serve_forever()
